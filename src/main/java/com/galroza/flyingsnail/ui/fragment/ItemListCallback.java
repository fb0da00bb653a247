/*
 * Parses the curated item list response. On sub_code 1000 it reads the item array from data, then
 * passes the items together with data to RefreshItemsRunnable on the UI thread.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class ItemListCallback extends HttpUtils.ResponseHandler {

    final HomeJingxuanFragment owner;

    ItemListCallback(HomeJingxuanFragment owner) {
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

            // Parsing happens before the hop to the UI thread, so only the finished list is
            // posted.
            List items = JSON.parseObject(data.getString("item"), new GoodsListTypeRef(this));

            owner.getAttachActivity().runOnUiThread(new RefreshItemsRunnable(this, items, data));
        }

    }

    @Override
    public void onError(Exception error) {
    }
}
