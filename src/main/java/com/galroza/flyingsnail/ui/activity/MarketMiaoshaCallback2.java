/*
 * Handles a reply that lists MarketMiaoshaBean categories. On sub_code 1000 it parses result.data
 * through MarketMiaoshaListTypeRef and posts MarketMiaoshaLoadRunnable to the UI thread, which
 * fills the category adapter and loads goods for the first entry. Other codes and errors produce
 * no message.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.MarketMiaoshaBean;

import app.http.HttpUtils;

import java.util.List;

class MarketMiaoshaCallback2 extends HttpUtils.ResponseHandler {
    final MarketMiaoshaActivity activity;

    MarketMiaoshaCallback2(MarketMiaoshaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject json2 = JSON.parseObject(response)
                .getJSONObject("result");
        int sub_code = json2.getInteger("sub_code");
        if (sub_code == 1000) {
            String s = json2.getString("data");
            List<MarketMiaoshaBean> list = JSON.parseObject(s, new MarketMiaoshaListTypeRef(this));
            activity.runOnUiThread(new MarketMiaoshaLoadRunnable(this, list));
        }
    }

    @Override
    public void onError(Exception e) {

    }
}
