/*
 * Captures the generic type List<GoodsBean> for fastjson; SearchContentCallback2 uses it to parse
 * the item array of search results.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

class GoodsListTypeRef2 extends TypeReference<List<GoodsBean>> {
    final SearchContentCallback2 owner;

    GoodsListTypeRef2(SearchContentCallback2 owner) {
        this.owner = owner;
    }
}
