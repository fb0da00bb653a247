/*
 * Subclassing TypeReference keeps List of OrderBean at runtime, so fastjson can parse the order
 * array into beans.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.OrderBean;

import java.util.List;

/**
 * 订单列表加载对象，JSON解析类
 */
class OrderListTypeReference extends TypeReference<List<OrderBean>> {

    /**
     * 所属外部类
     */
    final OrderListUpdateTask task;

    /**
     * 构造
     * @param _task 所属外部类
     */
    OrderListTypeReference(OrderListUpdateTask _task) {
        this.task = _task;
    }
}
