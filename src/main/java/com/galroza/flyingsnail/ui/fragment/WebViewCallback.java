/*
 * Handles a link reply for TabFragment: on sub_code 1000 it opens TbsWebViewActivity with the data
 * string as the url extra, and otherwise it shows sub_msg as a toast. onSuccess and onError do
 * nothing.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.ui.activity.TbsWebViewActivity;
import app.http.HttpUtils;

class WebViewCallback extends HttpUtils.ResponseHandler {
    final TabFragment fragment;

    WebViewCallback(TabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject responseObj = JSON.parseObject(response).getJSONObject("result");
        if (responseObj.getInteger("sub_code") == 1000) {
            Intent intent = new Intent(fragment.getAttachActivity(), TbsWebViewActivity.class);
            intent.putExtra("url", responseObj.getString("data"));
            fragment.startActivity(intent);
        } else {
            fragment.toast(responseObj.getString("sub_msg"));
        }
    }

    @Override
    public void onError(Exception error) {

    }
}
