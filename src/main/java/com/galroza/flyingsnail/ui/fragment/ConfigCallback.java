/*
 * Handles VipRightFragment's config request, where success and error do nothing. The raw response
 * is parsed here, and only a result with sub_code 1000 is passed to ConfigRunnable through
 * runOnUiThread.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class ConfigCallback extends HttpUtils.ResponseHandler {

    final VipRightFragment outer;

    final String conf;

    ConfigCallback(VipRightFragment f, String conf) {
        outer = f;
        this.conf = conf;
    }

    @Override
    public void onSuccess(String ret) throws Exception {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onRawResponse(String json) throws Exception {
        JSONObject ret = JSON.parseObject(json).getJSONObject("result");
        // Any other sub_code drops the response with no feedback, so the fragment's views stay as
        // they were.
        if (ret.getInteger("sub_code") == 1000) {
            outer.getAttachActivity().runOnUiThread(new ConfigRunnable(this, ret));

        }

    }
}
