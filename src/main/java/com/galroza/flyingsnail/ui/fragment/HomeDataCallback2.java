/*
 * Parses a home-data response with Gson. Only when code is 200 and the result's sub_code is 1000
 * does it post HomeDataRunnable2 to the attached activity's UI thread. Any other response, and the
 * onSuccess and onError hooks, do nothing.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.google.gson.Gson;
import com.galroza.flyingsnail.net.module.HomeData;

import app.http.HttpUtils;

class HomeDataCallback2 extends HttpUtils.ResponseHandler {
    final HomeJingxuanFragment outer;
    HomeDataCallback2(HomeJingxuanFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onRawResponse(String result) throws Exception {
        HomeData homeData = new Gson().fromJson(result, HomeData.class);
        if (homeData.getCode() == 200) {
            if (homeData.getResult().getSub_code() == 1000) {
                this.outer.getAttachActivity().runOnUiThread(new HomeDataRunnable2(this, homeData));
            }
        }
    }

    @Override
    public void onSuccess(String result) throws Exception {
    }

    @Override
    public void onError(Exception e) {
    }
}
