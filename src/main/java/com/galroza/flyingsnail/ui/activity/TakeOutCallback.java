/*
 * Response handler for the take-out list. It ignores onError and onSuccess and does all its work
 * in onRawResponse. There it reads result.sub_code and, on 1000, parses result.data as a list and
 * posts it to the activity's UI thread.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class TakeOutCallback extends HttpUtils.ResponseHandler {

    final TakeOutActivity activity;

    TakeOutCallback(TakeOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess(String result) throws Exception {
    }

    @Override
    public void onRawResponse(String rawResponse) throws Exception {
        com.alibaba.fastjson.JSONObject jsonObject= JSON.parseObject(rawResponse);
        JSONObject root = jsonObject.getJSONObject("result");
        int subCode = root.getInteger("sub_code");
        // Any other sub_code ends processing silently, so the list keeps its current contents.
        if (subCode != 1000) {
            return;
        }
        String data = root.getString("data");
        List items = JSON.parseObject(data, new TakeOutListType(this));
        // Parsing runs on the calling thread, and only the view update is posted to the UI thread.
        activity.runOnUiThread(new ListUpdateTask(this, items));
    }
}
