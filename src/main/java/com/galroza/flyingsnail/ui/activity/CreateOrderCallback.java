/*
 * Handles the order-creation reply. All of the work, both the parsing and the Alipay call, happens
 * in onRawResponse; onSuccess and onError do nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;

import app.http.HttpUtils;

import java.util.Map;

/**
 * Order reply of ConformOrderActivity. On success it keeps the order number, runs the Alipay
 * payment and hands the result map to activity.handler as message what 1.
 */
class CreateOrderCallback extends HttpUtils.ResponseHandler {
    final ConformOrderActivity activity;

    CreateOrderCallback(ConformOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject result = JSON.parseObject(response).getJSONObject("result");
        // sub_code 1000 is the only case that starts a payment. Any other code only shows sub_msg
        // as a toast.
        if (result.getInteger("sub_code") == 1000) {
            JSONObject data = result.getJSONObject("data");
            // orderNo is set before payV2 runs, so it already holds this order when the handler
            // receives message 1.
            activity.orderNo = data.getString("no");
            // payV2 returns the result map only after the payment flow ends. The second argument,
            // true, asks the SDK to show its own loading indicator.
            Map<String, String> payResult = new PayTask(activity).payV2(data.getString("pay"), true);
            Message message = new Message();
            message.what = 1;
            message.obj = payResult;
            activity.handler.sendMessage(message);
        } else {
            activity.toast(result.getString("sub_msg"));
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
