/*
 * Subclass capturing List<GoodsBean> so fastjson keeps the element type when it parses a JSON
 * array into that list.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

class GoodsTypeReference extends TypeReference<List<GoodsBean>> {

    final ShopListRequestCallback owner;

    GoodsTypeReference(ShopListRequestCallback owner) {
        this.owner = owner;
    }
}
