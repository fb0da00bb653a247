/*
 * Fastjson type token for List<GoodsBean>, keeping the element type that generic erasure would
 * otherwise drop.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

class GoodsListType extends TypeReference<List<GoodsBean>> {

    final SearchContentCallback owner;

    GoodsListType(SearchContentCallback owner) {
        this.owner = owner;
    }
}
