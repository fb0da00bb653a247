/*
 * Applies a loaded batch of orders to the owner's list. It parses the order array from the
 * response data, hands it to vipAdapter, and then shows either the empty state or the normal
 * state.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.OrderBean;

import java.util.List;

/**
 * 加载订单列表后的通知对象
 */
class OrderListUpdateTask implements Runnable {

    /**
     * 所属外部类
     */
    final NaXinOrderCallback handler;

    /**
     * 响应体数据
     */
    final JSONObject data;


    /**
     * 构造
     * @param _handler 所属外部类
     * @param _data 响应体数据
     */
    OrderListUpdateTask(NaXinOrderCallback _handler, JSONObject _data) {
        this.handler = _handler;
        this.data = _data;
    }

    @Override
    public void run() {
        List<OrderBean> orders = JSON.parseObject(data.getString("order")
                ,new OrderListTypeReference(OrderListUpdateTask.this));
        handler.owner.vipAdapter.addData(orders);
        // The check uses the adapter's item count after addData, so a batch that adds nothing
        // shows the empty view only if the adapter holds no items at all.
        if(handler.owner.vipAdapter.getItemCount() == 0) {
            handler.owner.showEmpty();
        } else {
            handler.owner.showComplete();
        }
    }
}
