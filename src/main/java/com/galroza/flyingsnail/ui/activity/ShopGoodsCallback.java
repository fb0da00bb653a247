/*
 * Loads ShopActivity's goods page. A sub_code 1000 reply has data.item parsed into a list, and a
 * PageLoadTask applies it on the UI thread. Any other code, and onError, post
 * ShopEmptyCheckRunnable instead, which shows the empty state only when the adapter holds no rows.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class ShopGoodsCallback extends HttpUtils.ResponseHandler {
    final ShopActivity outer;

    ShopGoodsCallback(ShopActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String response) throws Exception {
        outer.hideDialog();
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject result = JSON.parseObject(response).getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            // item is a JSON string nested inside data, so it is parsed again using the type that
            // GoodsListTypeReference gives.
            List list = JSON.parseObject(result.getJSONObject("data").getString("item"), new GoodsListTypeReference(this));
            outer.runOnUiThread(new PageLoadTask(this, list));

        } else {
            outer.runOnUiThread(new ShopEmptyCheckRunnable(this));
        }
        // The dialog is hidden after both branches. onSuccess hides it too, so hideDialog can be
        // called more than once per reply.
        outer.hideDialog();
    }

    @Override
    public void onError(Exception e) {
        outer.hideDialog();
        outer.runOnUiThread(new ShopEmptyCheckRunnable(this));
    }
}
