/*
 * Handles the college detail HTTP reply by reading result.sub_code from the raw body; only code
 * 1000 passes result.data on, and onSuccess and onError take no action.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class CollegeDetailCallback extends HttpUtils.ResponseHandler {
    final CollegeDetailActivity activity;

    CollegeDetailCallback(CollegeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject json = JSON.parseObject(response)
                .getJSONObject("result");
        int sub_code = json.getInteger("sub_code");
        if (sub_code == 1000) {
            JSONObject data = json.getJSONObject("data");
            // Views may only be changed on the main thread, so rendering the data is posted there
            // instead of done in the network callback.
            activity.runOnUiThread(new CollegeDetailRender(this, data));
        }
    }

    @Override
    public void onError(Exception e) {

    }


}
