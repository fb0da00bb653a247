/*
 * Handles the payment-status reply for ConformOrderActivity using only the raw body. On sub_code
 * 1000 it toasts success and returns to HomeActivity through the activity stack manager. Any other
 * code toasts the server's sub_msg and stays on the screen.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import app.helper.ActivityStackManager;

class OrderPayCallback extends HttpUtils.ResponseHandler {
    final ConformOrderActivity activity;

    OrderPayCallback(ConformOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onRawResponse(String rawResponse) throws Exception {
        JSONObject result = JSON.parseObject(rawResponse).getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            this.activity.toast("支付成功");
            // Jumps back to HomeActivity via the shared stack manager rather than only finishing
            // this screen.
            ActivityStackManager.getInstance().backTo(HomeActivity.class);
            return;
        }
        this.activity.toast(result.getString("sub_msg"));
    }
}
