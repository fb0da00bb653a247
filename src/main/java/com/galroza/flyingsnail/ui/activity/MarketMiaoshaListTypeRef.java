/*
 * Captures the generic type List<MarketMiaoshaBean> for fastjson, so MarketMiaoshaCallback2 can
 * parse result.data into typed category entries.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.MarketMiaoshaBean;

import java.util.List;

class MarketMiaoshaListTypeRef extends TypeReference<List<MarketMiaoshaBean>> {
    final MarketMiaoshaCallback2 owner;

    MarketMiaoshaListTypeRef(MarketMiaoshaCallback2 owner) {
        this.owner = owner;
    }
}
