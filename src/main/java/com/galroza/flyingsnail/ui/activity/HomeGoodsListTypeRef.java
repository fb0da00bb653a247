/*
 * Captures the generic type List<GoodsBean> for fastjson, so a JSON array of goods parses into
 * typed objects.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

class HomeGoodsListTypeRef extends TypeReference<List<GoodsBean>> {
    final HomeGoodsListUpdater host;

    HomeGoodsListTypeRef(HomeGoodsListUpdater host) {
        this.host = host;
    }
}
