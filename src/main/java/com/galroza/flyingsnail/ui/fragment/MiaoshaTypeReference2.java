/*
 * Subclass capturing List<MarketMiaoshaBean> so fastjson keeps the element type when it parses the
 * flash-sale array.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.MarketMiaoshaBean;

import java.util.List;

class MiaoshaTypeReference2 extends TypeReference<List<MarketMiaoshaBean>> {

    final HomeDataRunnable owner;

    MiaoshaTypeReference2(HomeDataRunnable owner) {
        this.owner = owner;
    }
}
