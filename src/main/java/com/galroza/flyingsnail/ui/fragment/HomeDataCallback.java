/*
 * Handles the home data response. When the result sub_code is 1000, it takes the data object and
 * hands it to HomeDataRunnable on the UI thread. Any other code, and onError, do nothing.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class HomeDataCallback extends HttpUtils.ResponseHandler {

    final ShoppingFeaturedFragment owner;

    HomeDataCallback(ShoppingFeaturedFragment owner) {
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

            JSONObject data = result.getJSONObject("data");

            // No view is touched here: the banner and flash-sale views are filled only inside
            // HomeDataRunnable, via runOnUiThread.
            owner.getAttachActivity().runOnUiThread(new HomeDataRunnable(this, data));
        }

    }

    @Override
    public void onError(Exception error) {

    }
}
