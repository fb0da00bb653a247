/*
 * Handles the notice-detail reply in onRawResponse: it reads the "result" object and, when
 * sub_code is 1000, hands it to DetailTextRunnable on the UI thread; onSuccess and onError do
 * nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class MessageDetailCallback extends HttpUtils.ResponseHandler {

    final MessageDetailActivity activity;

    MessageDetailCallback(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String str) throws Exception {
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject result=JSON.parseObject(response).getJSONObject("result");
        if (result.getInteger("sub_code")==1000){
            // runOnUiThread runs the task at once when already on the main thread and otherwise
            // queues it there.
            activity.runOnUiThread(new DetailTextRunnable(this,result));
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
