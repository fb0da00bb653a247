/*
 * Handles the item detail response for HomeGoodsDetailActivity. The raw body's "result" object
 * goes to a GoodsDetailTask run on the UI thread, and the activity's loading dialog is dismissed
 * on success and on error.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class GoodsDetailCallback2 extends HttpUtils.ResponseHandler {
    final HomeGoodsDetailActivity activity;

    GoodsDetailCallback2(HomeGoodsDetailActivity homeGoodsDetailActivity) {
        this.activity = homeGoodsDetailActivity;
    }

    @Override
    public void onSuccess(String result) throws Exception {
        // Success dismisses the loading dialog. onError dismisses it as well.
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onError(Exception e) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onRawResponse(String result) throws Exception {
        // The body must be a JSON object; the "result" object, or null if fastjson finds no such
        // key, is passed on unchanged.
        final JSONObject data = JSON.parseObject(result).getJSONObject("result");
        // runOnUiThread makes the task's view work run on the main thread, whatever thread
        // delivers the response.
        activity.runOnUiThread(new GoodsDetailTask(this,data));
    }
}
