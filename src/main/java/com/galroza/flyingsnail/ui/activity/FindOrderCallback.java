/*
 * Handles an order-lookup response for FindOrderActivity by showing a toast. On sub_code 1000 the
 * text comes from the data object; otherwise it is the server's sub_msg. onSuccess and onError
 * only write to the log.
 */
package com.galroza.flyingsnail.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class FindOrderCallback extends HttpUtils.ResponseHandler {
    final FindOrderActivity outer;

    FindOrderCallback(FindOrderActivity activity) {
        outer = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {
        Log.i("logger", "fail: ");
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        // The status is read from result.sub_code, and result.data holds the payload.
        JSONObject js_1 = JSON.parseObject(response).getJSONObject("result");
        if (js_1.getInteger("sub_code") == 1000) {
            JSONObject info = js_1.getJSONObject("data");
            outer.toast(info.getString(""));
        } else {
            outer.toast(js_1.getString("sub_msg"));
        }
    }

    @Override
    public void onError(Exception error) {
        Log.i("logger", "error: " + error);
    }
}
