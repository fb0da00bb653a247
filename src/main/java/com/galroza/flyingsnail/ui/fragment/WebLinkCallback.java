/*
 * Turns a link response into navigation. On sub_code 1000 the data string is opened as the url
 * extra in TbsWebViewActivity; otherwise sub_msg is shown as a toast.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.ui.activity.TbsWebViewActivity;

import app.http.HttpUtils;

class WebLinkCallback extends HttpUtils.ResponseHandler {

    final HomeJingxuanFragment owner;

    WebLinkCallback(HomeJingxuanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String body) throws Exception {

    }

    @Override
    public void onRawResponse(String body) throws Exception {

        JSONObject res = JSON.parseObject(body);

        JSONObject result = res.getJSONObject("result");

        int subCode = result.getInteger("sub_code");

        if (subCode == 1000) {

            // Here data is a plain URL string, not an object or array as in the other responses.
            String url = result.getString("data");

            Intent intent = new Intent(owner.getAttachActivity(), TbsWebViewActivity.class);
            intent.putExtra("url", url);
            // Unlike the other callbacks, this one starts the activity without first moving to the
            // UI thread.
            owner.startActivity(intent);

        } else {
            owner.toast(result.getString("sub_msg"));
        }

    }

    @Override
    public void onError(Exception error) {

    }
}
