/*
 * Handles the order action reply for OrderListFragment. On sub_code 1000 it restarts the order
 * list from page 1; on any other code it toasts the server's sub_msg.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils.ResponseHandler;

/**
 * 重新加载订单回调
 */
class MarketCancelOrderCallback extends ResponseHandler {

    /**
     * 所属外部类
     */
    final OrderListFragment owner;

    /**
     * 构造
     * @param _owner 外部类
     */
    MarketCancelOrderCallback(OrderListFragment _owner) {
        this.owner = _owner;
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject object = JSON.parseObject(response);
        JSONObject result = object.getJSONObject("result");
        if(result.getInteger("sub_code") == 1000) {
            // 重置页码
            owner.page = 1;
            // 重新加载
            owner.loadOrders();
        } else {
            owner.toast(result.getString("sub_msg"));
        }
    }

    /**
     * A failed request is ignored, with no toast and no reload.
     */
    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess(String s) throws Exception {

    }
}
