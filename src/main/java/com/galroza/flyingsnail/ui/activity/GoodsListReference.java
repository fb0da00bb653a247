/*
 * Captures the generic type List<GoodsBean> so that fastjson deserializes the item array into
 * GoodsBean objects rather than plain maps.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

class GoodsListReference extends TypeReference<List<GoodsBean>> {
    final FreeGoodsCallback outer;

    GoodsListReference(FreeGoodsCallback freeGoodsCallback) {
        super();
        this.outer = freeGoodsCallback;
    }
}
