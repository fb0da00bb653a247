/*
 * fastjson TypeReference that carries the generic type List<GoodsBean> into a parse; it only
 * stores its ItemListCallback.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

class GoodsListTypeRef extends TypeReference<List<GoodsBean>> {
    final ItemListCallback owner;

    GoodsListTypeRef(ItemListCallback owner) {
        this.owner = owner;

    }
}
