/*
 * Handles the message-list response. The body's "result" object is checked for sub_code 1000 and
 * only then handed to ClassifyTabsTask on the UI thread. Other codes, errors and the success hook
 * do nothing, so a failure leaves the screen as it was.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class MessageCallback extends HttpUtils.ResponseHandler
{
    final MessageActivity activity;
    
    MessageCallback(final MessageActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onError(final Exception ex) {
    }
    
    @Override
    public void onRawResponse(final String s) throws Exception {
        final JSONObject jsonObject = JSON.parseObject(s);
        final JSONObject jsonObject2 = jsonObject.getJSONObject("result");
        if (jsonObject2.getInteger("sub_code") == 1000) {
            this.activity.runOnUiThread(new ClassifyTabsTask(this, jsonObject2));
        }
    }
    
    @Override
    public void onSuccess(final String s) throws Exception {
    }
}
