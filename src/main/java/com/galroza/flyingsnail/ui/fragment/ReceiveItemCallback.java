/*
 * Handles the server's reply to an order request for OrderListFragment: the raw JSON's result
 * object is checked, and a sub_code of 1000 resets the fragment to page 1 and reloads its orders,
 * while any other code shows the server's sub_msg as a toast.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils.ResponseHandler;

/**
 * 刷新订单通用回调
 */
class ReceiveItemCallback extends ResponseHandler {

    /**
     * 所属外部类
     */
    final OrderListFragment owner;

    /**
     * 构造
     * @param _owner 外部类
     */
    ReceiveItemCallback(OrderListFragment _owner) {
        this.owner = _owner;
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject object = JSON.parseObject(response);
        JSONObject result = object.getJSONObject("result");
        if(result.getInteger("sub_code") == 1000) {
            owner.page = 1;
            owner.loadOrders();
        } else {
            owner.toast(result.getString("sub_msg"));
        }
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess(String s) throws Exception {

    }
}
