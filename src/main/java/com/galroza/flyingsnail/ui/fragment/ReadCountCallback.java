/*
 * Handles the home read-count request. The raw JSON is parsed here, and when result.sub_code is
 * 1000 the result object goes to ReadCountUpdater on the UI thread, while other codes, success and
 * error are ignored.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class ReadCountCallback extends HttpUtils.ResponseHandler {

    final HomeFragment outer;

    ReadCountCallback(HomeFragment f) {
        outer = f;
    }

    @Override
    public void onSuccess(String ret) throws Exception {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onRawResponse(String json) throws Exception {
        // Parsing happens before the thread switch, so only the view update runs on the UI thread.
        JSONObject ret = JSON.parseObject(json).getJSONObject("result");
        if (ret.getInteger("sub_code") == 1000) {
            outer.getAttachActivity().runOnUiThread(new ReadCountUpdater(this, ret));
        }
    }
}
