/*
 * Parses the goods response for HomeGoodsDetailActivity. When result.sub_code is 1000, the whole
 * result object goes to HomeGoodsListUpdater on the UI thread; onSuccess and onError do nothing,
 * so other codes and failures leave the screen unchanged.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class HomeGoodsDetailCallback extends HttpUtils.ResponseHandler {

    final HomeGoodsDetailActivity activity;

    HomeGoodsDetailCallback(HomeGoodsDetailActivity homeGoodsDetailActivity) {
        activity = homeGoodsDetailActivity;
    }

    @Override
    public void onSuccess(String s) throws Exception {
    }

    @Override
    public void onRawResponse(String s) throws Exception {
        JSONObject jsonObject = JSON.parseObject(s).getJSONObject("result");
        int code = jsonObject.getInteger("sub_code");
        if (code == 1000) {
            activity.runOnUiThread(new HomeGoodsListUpdater(this, jsonObject));
        }
    }

    @Override
    public void onError(Exception exception) {

    }
}
