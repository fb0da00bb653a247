/*
 * Parses the pay response by hand in onRawResponse, so onSuccess and onError are left empty. A
 * result.sub_code of 1000 passes result.data to PayAddressRunnable, and any other code passes the
 * whole result object to SubMsgDialogRunnable; both run on the UI thread of the owning activity.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class NaxinPayCallback extends HttpUtils.ResponseHandler {
    final NaxinPayActivity owner;

    NaxinPayCallback(NaxinPayActivity activity) {
        owner = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onRawResponse(String rawText) throws Exception {
        JSONObject rootObj = JSON.parseObject(rawText);
        JSONObject resultObj = rootObj.getJSONObject("result");
        Integer status = resultObj.getInteger("sub_code");
        if (status == 1000) {
            JSONObject dataObj = resultObj.getJSONObject("data");
            owner.runOnUiThread(new PayAddressRunnable(this, dataObj));
        } else {
            owner.runOnUiThread(new SubMsgDialogRunnable(this, resultObj));

        }

    }
}
