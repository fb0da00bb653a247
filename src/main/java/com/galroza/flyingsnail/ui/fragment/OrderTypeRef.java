/*
 * fastjson TypeReference carrying List<OrderBean>, so OrderCallback's parse yields OrderBean
 * elements rather than generic JSON objects.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.OrderBean;

import java.util.List;

class OrderTypeRef extends TypeReference<List<OrderBean>> {

    final OrderCallback outer;

    OrderTypeRef(OrderCallback orderCallback) {
        this.outer = orderCallback;
    }
}
