/*
 * Handles one page of the order list response. On sub_code 1000 it parses the order array and
 * posts OrderUpdateRunnable, carrying data and the list, to the UI thread. The loading dialog is
 * hidden in onSuccess and in onError.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class OrdersCallback extends HttpUtils.ResponseHandler {

    final OrdersFragment owner;

    /**
     * Page number that loadOrders was given when this request was made.
     */
    final int page;

    OrdersCallback(OrdersFragment owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public void onSuccess(String body) throws Exception {
        owner.hideDialog();
    }

    @Override
    public void onRawResponse(String body) throws Exception {

        JSONObject res = JSON.parseObject(body);

        JSONObject result = res.getJSONObject("result");

        int subCode = result.getInteger("sub_code");

        if (subCode == 1000) {

            JSONObject data = result.getJSONObject("data");

            List list = JSON.parseObject(data.getString("order"),
                    new OrderListTypeRef(this));

            owner.getAttachActivity().runOnUiThread(new OrderUpdateRunnable(this, data, list));

        }

    }

    @Override
    public void onError(Exception error) {
        owner.hideDialog();
    }
}
