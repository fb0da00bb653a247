/*
 * Captures List<GoodsBean> as a fastjson parse type, so list items are built as GoodsBean objects.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

class GoodsListTypeRef extends TypeReference<List<GoodsBean>> {

    final MarketSearchCallback callback;

    GoodsListTypeRef(MarketSearchCallback callback) {
        super();
        this.callback = callback;
    }

    GoodsListTypeRef(BigquanCallback callback) {
        super();
        // When built from a BigquanCallback, the callback field is left null.
        this.callback = null;
    }
}
