package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

/**
 * Fastjson type token carrying the List of GoodsBean type for shop parsing; the field only records
 * the creating callback.
 */
class ShopGoodsTypeRef extends TypeReference<List<GoodsBean>> {
    final ShopCallback adapter;

    ShopGoodsTypeRef(ShopCallback adapter) {
        this.adapter = adapter;
    }
}
