/*
 * Parses the market list response for MarketMiaoshaActivity. When result.sub_code is 1000, the
 * data array becomes a list that MarketMiaoshaListUpdater applies on the UI thread; other codes,
 * onSuccess and onError change nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class MarketMiaoshaCallback extends HttpUtils.ResponseHandler {

    final MarketMiaoshaActivity activity;

    MarketMiaoshaCallback(MarketMiaoshaActivity marketMiaoshaActivity) {
        activity = marketMiaoshaActivity;
    }

    @Override
    public void onSuccess(String s) throws Exception {
    }

    @Override
    public void onRawResponse(String s) throws Exception {
        JSONObject jsonObject = JSON.parseObject(s).getJSONObject("result");
        int code = jsonObject.getInteger("sub_code");
        if (code == 1000) {
            List data = JSON.parseObject(jsonObject.getString("data"), new MiaoshaListType(this));
            activity.runOnUiThread(new MarketMiaoshaListUpdater(this, data));
        }
    }

    @Override
    public void onError(Exception exception) {

    }
}
