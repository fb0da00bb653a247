/*
 * fastjson TypeReference that gives GoodsListCallback's parse of "item" the type List<GoodsBean>;
 * it only stores that callback.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

class ItemListTypeRef extends TypeReference<List<GoodsBean>> {
    final GoodsListCallback owner;

    ItemListTypeRef(GoodsListCallback owner) {
        this.owner = owner;
    }
}
