/*
 * Subclassing TypeReference keeps the generic type List<ConfirmOrderBean> available at runtime, so
 * Fastjson can parse a JSON array into that list.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.ConfirmOrderBean;

import java.util.List;

class ConfirmOrderListType extends TypeReference<List<ConfirmOrderBean>> {
    final MarketBuyActivity activity;

    ConfirmOrderListType(final MarketBuyActivity activity) {
        this.activity = activity;
    }
}
