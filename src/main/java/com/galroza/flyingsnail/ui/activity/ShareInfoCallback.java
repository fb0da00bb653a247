/*
 * Turns a JSON reply for ShareActivity into UI work. When result.sub_code equals 1000, the whole
 * result object goes to a SetContentTask run on the UI thread; otherwise result.sub_msg is shown
 * as a toast.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class ShareInfoCallback extends HttpUtils.ResponseHandler {
    final ShareActivity activity;

    ShareInfoCallback(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRawResponse(String body) throws Exception {
        JSONObject result = JSON.parseObject(body).getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            activity.runOnUiThread(new SetContentTask(this, result));
        } else {
            activity.toast(result.getString("sub_msg"));
        }
    }

    @Override
    public void onSuccess(String body) throws Exception {
    }

    @Override
    public void onError(Exception e) {
    }
}
