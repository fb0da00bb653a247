/*
 * Parses the raw goods-list reply for HomeJingxuanFragment. With sub_code 1000, result.data.item
 * is parsed into a goods list through ItemListTypeRef. That list and the data object, which holds
 * min_id, then go to ListUpdateRunnable on the UI thread. Other codes, onSuccess and onError do
 * nothing.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import app.http.HttpUtils;

class GoodsListCallback extends HttpUtils.ResponseHandler {
    final HomeJingxuanFragment outer;

    GoodsListCallback(HomeJingxuanFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onRawResponse(String resp) throws Exception {
        JSONObject datas = JSON.parseObject(resp).getJSONObject("result");
        if (datas.getInteger("sub_code") == 1000) {
            datas = datas.getJSONObject("data");
            List items = JSON.parseObject(datas.getString("item")
                    , new ItemListTypeRef
                            (this));

            JSONObject data = datas;
            outer.getAttachActivity().runOnUiThread(new ListUpdateRunnable
                    (this, items, data));


        }
    }
}
