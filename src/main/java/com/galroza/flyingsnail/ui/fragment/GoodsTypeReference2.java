/*
 * fastjson type token that captures List<GoodsBean>, so parsed elements come back as GoodsBean; it
 * keeps the ItemsCallback passed in.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

class GoodsTypeReference2 extends TypeReference<List<GoodsBean>> {
    final ItemsCallback outer;
    GoodsTypeReference2(ItemsCallback outer) {
        this.outer = outer;
    }
}
