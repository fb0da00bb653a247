/*
 * Requests TaobaoActivity's banner data. A sub_code 1000 reply has its data string parsed through
 * BannerListType into a list, which TaobaoBannerRunnable applies on the UI thread.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class TaobaoDataCallback extends HttpUtils.ResponseHandler {
    final TaobaoActivity outer;

    TaobaoDataCallback(TaobaoActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject result = JSON.parseObject(response).getJSONObject("result");
        // Any other sub_code changes nothing on screen. Because onSuccess and onError are empty,
        // the banner keeps whatever state it already had.
        if (result.getInteger("sub_code") == 1000) {
            List banners = JSON.parseObject(result.getString("data"), new BannerListType(this));
            outer.runOnUiThread(new TaobaoBannerRunnable(this, banners));

        }
    }

    @Override
    public void onError(Exception e) {

    }
}
