/*
 * Handles a reply for TabFragment: when the nested result object has sub_code 1000, its data
 * string goes to BrowserActivity.start together with the fragment's host activity. Any other code
 * is ignored, and so is any error, because the other two hooks are empty.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.ui.activity.BrowserActivity;
import app.http.HttpUtils;

class BrowserCallback extends HttpUtils.ResponseHandler {
    final TabFragment fragment;

    BrowserCallback(TabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject responseObj = JSON.parseObject(response).getJSONObject("result");
        if (responseObj.getInteger("sub_code") == 1000) {
            BrowserActivity.start(fragment.getAttachActivity(), responseObj.getString("data"));
        }
    }

    @Override
    public void onError(Exception error) {

    }
}
