/*
 * Fetches the guide article list for NewGuideActivity. On sub_code 1000 it takes result.data as a
 * JSONArray and posts a RadioTabBuilder holding it to the UI thread. Any other code, onSuccess and
 * onError do nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class GuideListCallback extends HttpUtils.ResponseHandler {
    final NewGuideActivity activity;

    GuideListCallback(NewGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String content) throws Exception {
    }

    @Override
    public void onRawResponse(String content) throws Exception {
        JSONObject root = JSON.parseObject(content);
        JSONObject result = root.getJSONObject("result");
        int code = result.getInteger("sub_code");
        if (code == 1000) {
            JSONArray articles = result.getJSONArray("data");
            activity.runOnUiThread(new RadioTabBuilder(this, articles));
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
