/*
 * Handles a shop goods page: on sub_code 1000 it parses data.item into GoodsBean objects and posts
 * ShopListUpdater with both the list and the result object; onSuccess, onRawResponse and onError
 * each call hideDialog.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class ShopCallback extends HttpUtils.ResponseHandler {
    final ShopActivity activity;

    ShopCallback(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {
        activity.hideDialog();
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject json = JSON.parseObject(response);
        JSONObject result=json.getJSONObject("result");
        // Only sub_code 1000 posts a list, while hideDialog runs for every response.
        if (result.getInteger("sub_code") == 1000) {
            List list = JSON.parseObject(result.getJSONObject("data").getString("item"),new ShopGoodsTypeRef(this));
            // The whole result object is passed along so the updater can read data.min_id from it
            // as the next cursor.
            activity.runOnUiThread(new ShopListUpdater(this, list, result));
        }
        activity.hideDialog();
    }

    @Override
    public void onError(Exception e) {
        activity.hideDialog();
    }
}
