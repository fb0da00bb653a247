/*
 * Captures List<GoodsBean> for fastjson so that GoodsCallback2 can parse the item array into
 * GoodsBean elements.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

class GoodsTypeReference3 extends TypeReference<List<GoodsBean>> {
    final GoodsCallback2 callback;

    GoodsTypeReference3(GoodsCallback2 callback) {
        this.callback = callback;
    }
}
