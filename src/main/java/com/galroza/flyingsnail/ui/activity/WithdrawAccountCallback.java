/*
 * Loads account data for WithdrawActivity from a JSON reply. On sub_code 1000, the data object's
 * balance is stored on the activity and the same data goes to a WithdrawInfoTask on the UI thread.
 * Other codes show sub_msg as a toast.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class WithdrawAccountCallback extends HttpUtils.ResponseHandler {
    final WithdrawActivity activity;

    WithdrawAccountCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRawResponse(String body) throws Exception {
        JSONObject result = JSON.parseObject(body).getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            JSONObject data = result.getJSONObject("data");
            // The balance is stored before the task is posted, so it is already set when the task
            // runs.
            activity.balance = data.getFloatValue("balance");
            activity.runOnUiThread(new WithdrawInfoTask(this, data));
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
