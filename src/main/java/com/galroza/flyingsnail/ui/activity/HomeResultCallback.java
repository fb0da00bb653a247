/*
 * Parses the raw home reply down to result.sub_code. A body with no result object or no sub_code
 * throws a NullPointerException out of onRawResponse. The success and error callbacks take no
 * action.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;

import app.http.HttpUtils;

class HomeResultCallback extends HttpUtils.ResponseHandler {
    final HomeActivity activity;

    HomeResultCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSON.parseObject(response)
                .getJSONObject("result")
                .getInteger("sub_code").intValue();
    }

    @Override
    public void onError(Exception e) {

    }
}
