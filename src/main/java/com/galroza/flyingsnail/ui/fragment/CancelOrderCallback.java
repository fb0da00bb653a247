/*
 * Handles the reply to an order-cancel request for OrderListFragment; only onRawResponse acts,
 * reading result.sub_code from the raw JSON, while onSuccess and onError do nothing.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.MessageWrap;

import app.http.HttpUtils;

class CancelOrderCallback extends HttpUtils.ResponseHandler {
    final OrderListFragment outer;

    CancelOrderCallback(OrderListFragment outer_) {
        outer = outer_;
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject result = JSON.parseObject(response).getJSONObject("result");
        // Code 1000 counts as success: after the toast, an EventBus post of "vip_order" lets
        // subscribers react; any other code shows the server's sub_msg instead.
        if (result.getInteger("sub_code") == 1000) {
            outer.toast("取消成功");
            org.greenrobot.eventbus.EventBus.getDefault().post(MessageWrap.getInstance("vip_order"));

        } else {
            outer.toast(result.getString("sub_msg"));
        }
    }

    @Override
    public void onSuccess(String response) throws Exception {


    }

    @Override
    public void onError(Exception e) {

    }
}
