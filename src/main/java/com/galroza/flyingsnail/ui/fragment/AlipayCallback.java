/*
 * Handles the reply to a payment-order request for OrderListFragment. When the nested result
 * object carries sub_code 1000, it stores the returned order ids on the fragment and runs the
 * Alipay SDK payment with the returned order string. It then posts the SDK's result map to
 * fragment.handler as a what = 1 message. onSuccess and onError are empty, so any other outcome
 * produces no visible response.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import app.http.HttpUtils;

import java.util.Map;

class AlipayCallback extends HttpUtils.ResponseHandler {
    final OrderListFragment fragment;

    AlipayCallback(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject responseObj = JSON.parseObject(response).getJSONObject("result");
        // getInteger returns an Integer that is unboxed for the comparison, so a reply without
        // sub_code throws NullPointerException here.
        if (responseObj.getInteger("sub_code") == 1000) {
            fragment.extra = "alipay";

            if (fragment.extra.equals("alipay")) {
                fragment.orderIds = JSON.parseArray(
                        responseObj.getJSONObject("data").getString("order_ids")
                );
                String pay = responseObj.getJSONObject("data").getString("pay");
                PayTask alipay = new PayTask(fragment.getAttachActivity());
                Map<String, String> result = alipay.payV2(pay, true);

                // The outcome reaches the fragment only as a what = 1 Message, so how the payment
                // result is shown is decided in fragment.handler.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                fragment.handler.sendMessage(msg);

                Log.i("logger alipay", "run: " + result);
            }
        }
    }

    @Override
    public void onError(Exception error) {

    }
}
