/*
 * Reads a JSON reply for WithdrawActivity. Only a result.sub_code of 1000 has any effect: the
 * result object is passed to a SetFeeTask run on the UI thread.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class WithdrawFeeCallback extends HttpUtils.ResponseHandler {
    final WithdrawActivity activity;

    WithdrawFeeCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRawResponse(String body) throws Exception {
        JSONObject result = JSON.parseObject(body).getJSONObject("result");
        // Unlike the sibling callbacks, any other code shows no toast and is simply dropped.
        if (result.getInteger("sub_code") == 1000) {
            activity.runOnUiThread(new SetFeeTask(this, result));
        }
    }

    @Override
    public void onSuccess(String body) throws Exception {
    }

    @Override
    public void onError(Exception e) {
    }
}
