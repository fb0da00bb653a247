/*
 * Completes a withdrawal submission for WithdrawActivity. On sub_code 1000 it toasts a fixed
 * confirmation and closes the activity on the UI thread; otherwise it toasts the server's sub_msg.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class WithdrawSubmitCallback extends HttpUtils.ResponseHandler {
    final WithdrawActivity activity;

    WithdrawSubmitCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRawResponse(String body) throws Exception {
        JSONObject result = JSON.parseObject(body).getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            activity.toast("提现申请已提交");
            // finish is posted after the toast call, so the confirmation is requested before the
            // screen closes.
            activity.runOnUiThread(activity::finish);
        } else {
            activity.toast(result.getString("sub_msg"));
        }
    }

    @Override
    public void onSuccess(String body) throws Exception {
    }

    @Override
    public void onError(Exception e) {
    }
}
