/*
 * Captures List<GoodsBean> as a fastjson TypeReference for GoodsListRequestCallback's item
 * parsing, and keeps that callback as its outer reference.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

class GoodsListTypeReference extends TypeReference<List<GoodsBean>> {
    final GoodsListRequestCallback outer;

    GoodsListTypeReference(GoodsListRequestCallback outerCallback) {
        super();
        outer = outerCallback;
    }
}
