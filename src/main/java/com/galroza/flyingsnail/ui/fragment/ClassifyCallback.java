/*
 * Handles the category list response. onRawResponse parses the body, and on sub_code 1000 it
 * stores the parsed list on the fragment, then moves to the UI thread to build the tabs. Any other
 * code is ignored.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class ClassifyCallback extends HttpUtils.ResponseHandler {

    final BusinessCollegeFragment owner;

    ClassifyCallback(BusinessCollegeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String body) throws Exception {

    }

    @Override
    public void onRawResponse(String body) throws Exception {

        JSONObject res = JSON.parseObject(body);

        JSONObject result = res.getJSONObject("result");

        int subCode = result.getInteger("sub_code");

        if (subCode == 1000) {

            // The list is assigned before the runnable is posted, so it is already in place when
            // CollegeTabsRunnable runs.
            owner.classifies = JSON.parseObject(result.getString("data"), new ClassifyTypeReference2(this));

            owner.getAttachActivity().runOnUiThread(new CollegeTabsRunnable(this));

        }

    }

    @Override
    public void onError(Exception error) {
    }
}
