/*
 * Captures List<GoodsBean> as a fastjson TypeReference so JSON.parseObject can build typed
 * GoodsBean lists; it keeps the ProductListCallback that made it.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

class GoodsListType extends TypeReference<List<GoodsBean>> {
    final ProductListCallback owner;

    GoodsListType(ProductListCallback productListCallback) {
        owner = productListCallback;
    }
}
