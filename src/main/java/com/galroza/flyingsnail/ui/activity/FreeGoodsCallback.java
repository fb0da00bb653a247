package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class FreeGoodsCallback extends HttpUtils.ResponseHandler {
    final FreeActivity activity;

    FreeGoodsCallback(FreeActivity freeActivity) {
        this.activity = freeActivity;
    }

    @Override
    public void onRawResponse(String rawResponse) throws Exception {
        JSONObject response = JSON.parseObject(rawResponse);
        JSONObject jsonObject = response.getJSONObject("result");
        // Codes other than 1000 leave page, index and the list untouched.
        if (jsonObject.getInteger("sub_code") == 1000) {
            List goodsList = JSON.parseObject(jsonObject.getJSONObject("data").getString("item"), new GoodsListReference(this));
            // index (the page count) is set off the UI thread before the list update is posted.
            activity.index = jsonObject.getJSONObject("data").getInteger("total_page");
            activity.runOnUiThread(new FreeGoodsLoadRunnable(this, goodsList));
        }
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onSuccess(String result) throws Exception {
    }
}
