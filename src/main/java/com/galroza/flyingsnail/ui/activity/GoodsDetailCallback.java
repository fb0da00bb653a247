/*
 * Handles the reply for the goods detail request of HomeGoodsDetailActivity, using only the raw
 * body; onSuccess and onError do nothing. On result.sub_code 1000 it posts GoodsDetailUiTask,
 * carrying the result object, to the UI thread.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class GoodsDetailCallback extends HttpUtils.ResponseHandler {

    final HomeGoodsDetailActivity activity;

    GoodsDetailCallback(HomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onRawResponse(String rawResponse) throws Exception {
        // A reply without "result" or "sub_code" throws here.
        JSONObject result = JSON.parseObject(rawResponse).getJSONObject("result");
        // Any other sub_code is dropped, and the screen is left unchanged.
        if (result.getInteger("sub_code") == 1000) {
            activity.runOnUiThread(new GoodsDetailUiTask(this,result));
        }
    }
}
