/*
 * Handles the reply of a claim request for NaxinPayActivity, using only the raw body. sub_code
 * 1000 shows a success toast and closes the activity. Any other code shows the server's sub_msg
 * and leaves the screen open.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class NaxinReceiveCallback extends HttpUtils.ResponseHandler {
    final NaxinPayActivity activity;

    NaxinReceiveCallback(NaxinPayActivity activity) {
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
        JSONObject title = JSON.parseObject(rawResponse).getJSONObject("result");
        if (title.getInteger("sub_code") == 1000) {
            activity.toast("领取成功");
            this.activity.finish();
            // Stops the sub_msg toast from following the success toast.
            return;
        }
        activity.toast(title.getString("sub_msg"));
    }
}
