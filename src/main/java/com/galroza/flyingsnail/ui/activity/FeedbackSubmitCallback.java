/*
 * Handles the feedback submission response, dismissing activity.dialog in each callback and
 * reporting the server's message as a toast.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class FeedbackSubmitCallback extends HttpUtils.ResponseHandler {
    final FeedbackActivity activity;

    FeedbackSubmitCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {
        activity.dialog.dismiss();
        JSONObject json = JSON.parseObject(response);
        activity.toast(json.getString("msg"));
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject json = JSON.parseObject(response);
        JSONObject result = json.getJSONObject("result");
        // sub_code 1000 counts as success: a fixed toast is shown and the activity finishes; any
        // other code toasts the server's sub_msg. The dialog is dismissed after either branch.
        if (result.getInteger("sub_code") == 1000) {
            activity.toast("提交成功");
            activity.finish();
        } else {
            activity.toast(result.getString("sub_msg"));
        }
        activity.dialog.dismiss();
    }

    @Override
    public void onError(Exception e) {
        activity.dialog.dismiss();
    }
}
