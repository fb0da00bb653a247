/*
 * Handles a server reply for MyRemarkActivity. The body is parsed as JSON and its result object is
 * read: a sub_code of 1000 posts a RemarkRefreshTask to the UI thread, and any other code shows
 * sub_msg through the activity's toast.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class RemoveRemarkCallback extends HttpUtils.ResponseHandler {
    /**
     * Activity that receives either the toast or the posted refresh task.
     */
    final MyRemarkActivity outer;

    RemoveRemarkCallback(MyRemarkActivity activity) {
        outer = activity;
    }

    /**
     * Success posts a RemarkRefreshTask to the UI thread; any other sub_code shows sub_msg as a
     * toast.
     */
    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject js_1 = JSON.parseObject(response).getJSONObject("result");
        if (js_1.getInteger("sub_code") == 1000) {
            outer.runOnUiThread(new RemarkRefreshTask(this));
        } else {
            outer.toast(js_1.getString("sub_msg"));
        }
    }

    @Override
    public void onError(Exception error) {

    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

}
