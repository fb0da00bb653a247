/*
 * Parses a goods-detail response before reaching the UI thread: it stores the seller's shopId and
 * shopUrl on the activity, the URL becoming shareText, builds the description URL and posts the
 * seller and item objects to a ShopDetailRunnable for display.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class GoodsDetailCallback4 extends HttpUtils.ResponseHandler {
    final HomeGoodsDetailActivity activity;

    GoodsDetailCallback4(HomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRawResponse(String result) throws Exception {
        JSONObject res = JSON.parseObject(result);
        JSONObject data = res.getJSONObject("data");
        JSONObject shop = data.getJSONObject("seller");
        activity.shopId = shop.getString("shopId");
        activity.shareText = shop.getString("shopUrl");
        JSONObject goods = data.getJSONObject("item");
        String descUrl = "http:" + goods.getString("taobaoDescUrl");
        activity.runOnUiThread(new ShopDetailRunnable(this, shop, descUrl, goods));
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess(String result) throws Exception {

    }
}
