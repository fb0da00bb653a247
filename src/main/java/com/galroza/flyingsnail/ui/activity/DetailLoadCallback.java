/*
 * Loads goods detail for ShoppingDetailActivity. On sub_code 1000 it stores data.item, parsed as a
 * JSONObject, in the activity's itemData, then posts ShoppingDetailFillTask to the UI thread.
 * Other codes, onSuccess and onError do nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class DetailLoadCallback extends HttpUtils.ResponseHandler {
    final ShoppingDetailActivity activity;

    DetailLoadCallback(ShoppingDetailActivity activity) {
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
            JSONObject data = result.getJSONObject("data");
            // data.item arrives as a JSON string and is parsed a second time here. It is set
            // before the task is posted, so it is already in place when the task runs.
            activity.itemData = JSON.parseObject(data.getString("item"));
            activity.runOnUiThread(new ShoppingDetailFillTask(this));
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
