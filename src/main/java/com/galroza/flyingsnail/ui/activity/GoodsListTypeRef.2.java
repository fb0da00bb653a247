package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

/**
 * Captures List<GoodsBean> as a generic type so fastjson builds GoodsBean elements; the callback
 * argument is not kept.
 */
class GoodsListTypeRef extends TypeReference<List<GoodsBean>> {
    GoodsListTypeRef(BigquanCallback callback) {
        super();
    }
}
