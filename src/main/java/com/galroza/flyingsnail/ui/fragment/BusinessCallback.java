/*
 * Handles the business-college response: onRawResponse unwraps result and, when sub_code is 1000,
 * parses its data string into a BusinessCollegeBean and posts BusinessDataRunnable to the UI
 * thread. onSuccess and onError are empty, and any other sub_code leaves the screen unchanged.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.BusinessCollegeBean;

import app.http.HttpUtils.ResponseHandler;

class BusinessCallback extends ResponseHandler {

    final CollegeFragment outer;

    BusinessCallback(CollegeFragment collegeFragment) {
        this.outer = collegeFragment;
    }

    @Override
    public void onSuccess(String result) throws Exception {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject result = JSON.parseObject(response).getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            String item = result.getString("data");
            BusinessCollegeBean bean = JSON.parseObject(item, new BusinessTypeRef(this));
            // View changes are not made here but posted through the attached activity's
            // runOnUiThread.
            outer.getAttachActivity().runOnUiThread(new BusinessDataRunnable(this,bean));
        }
    }

    @Override
    public void onError(Exception e) {

    }
}
