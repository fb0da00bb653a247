package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

/**
 * Carries the generic type List<GoodsBean> so fastjson can parse a JSON array into that list.
 */
class GoodsListTypeRef extends TypeReference<List<GoodsBean>> {

    final MarketSearchCallback this$0;

    GoodsListTypeRef(MarketSearchCallback this$0) {
        super();
        this.this$0 = this$0;
    }

    /**
     * Captures List<GoodsBean> as a generic type so fastjson builds GoodsBean elements; the callback
     * argument is not kept.
     */
    GoodsListTypeRef(BigquanCallback callback) {
        super();
        this.this$0 = null;
    }
}
