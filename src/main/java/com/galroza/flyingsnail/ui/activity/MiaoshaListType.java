/*
 * Fastjson type token for List<MarketMiaoshaBean>, so parsed JSON arrays keep their element type
 * despite erasure.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.MarketMiaoshaBean;

import java.util.List;

class MiaoshaListType extends TypeReference<List<MarketMiaoshaBean>> {

    final MarketMiaoshaCallback owner;

    MiaoshaListType(MarketMiaoshaCallback owner) {
        this.owner = owner;
    }
}
