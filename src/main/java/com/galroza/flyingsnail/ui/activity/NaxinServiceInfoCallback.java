/*
 * On sub_code 1000, stores data.service_tel and data.service_wechat on the activity as
 * servicePhone and serviceWechat, then posts ReloadRunnable to the UI thread. Other codes leave
 * the earlier values in place.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class NaxinServiceInfoCallback extends HttpUtils.ResponseHandler {
    final NaxinDetailActivity activity;

    NaxinServiceInfoCallback(NaxinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject json = JSON.parseObject(response)
                .getJSONObject("result");
        int sub_code = json.getInteger("sub_code");
        if (sub_code == 1000) {
            // Both fields are assigned before the runnable is posted, so the code it runs sees the
            // new values.
            activity.servicePhone = json.getJSONObject("data").getString("service_tel");
            activity.serviceWechat = json.getJSONObject("data").getString("service_wechat");
            activity.runOnUiThread(new ReloadRunnable(this));
        }
    }
}
