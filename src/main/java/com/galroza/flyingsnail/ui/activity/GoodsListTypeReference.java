/*
 * fastjson type token for List<GoodsBean>, letting the shop goods callback parse a JSON array into
 * typed beans.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

class GoodsListTypeReference extends TypeReference<List<GoodsBean>> {
    final ShopGoodsCallback owner;

    GoodsListTypeReference(ShopGoodsCallback owner) {
        this.owner = owner;
    }
}
