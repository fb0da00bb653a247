/*
 * Handles WebViewActivity's content request. When the body's "result" has sub_code 1000,
 * HtmlLoadTask receives that object on the UI thread. Other codes and network errors leave the
 * page unchanged without any message.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class WebViewCallback extends HttpUtils.ResponseHandler
{
    final WebViewActivity activity;
    
    WebViewCallback(final WebViewActivity activity) {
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
            this.activity.runOnUiThread(new HtmlLoadTask(this, jsonObject2));
        }
    }
    
    @Override
    public void onSuccess(final String s) throws Exception {
    }
}
