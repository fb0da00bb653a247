/*
 * fastjson TypeReference that carries List<OrderBean> into a parse; it only stores its
 * OrdersCallback.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.OrderBean;

import java.util.List;

class OrderListTypeRef extends TypeReference<List<OrderBean>> {
    final OrdersCallback owner;

    OrderListTypeRef(OrdersCallback owner) {
        this.owner = owner;

    }
}
