/*
 * Captures List<MarketOrderBean> as a fastjson TypeReference so JSON.parseObject can build typed
 * order lists; it keeps the OrderCallback2 that made it.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.MarketOrderBean;

import java.util.List;

class MarketOrderListType extends TypeReference<List<MarketOrderBean>> {
    final OrderCallback2 owner;

    MarketOrderListType(OrderCallback2 orderCallback2) {
        owner = orderCallback2;
    }
}
