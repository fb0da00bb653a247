/*
 * Loads one page of goods for TabFragment: when sub_code is 1000, onRawResponse reads
 * result.data.item, parses it into a GoodsBean list and posts GoodsListUpdater to the UI thread;
 * onError hides the dialog and posts ErrorStateRunnable. Other sub_codes post nothing.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils.ResponseHandler;

import java.util.List;

class GoodsCallback extends ResponseHandler {

    final TabFragment outer;

    GoodsCallback(TabFragment tabFragment) {
        this.outer = tabFragment;
    }

    @Override
    public void onSuccess(String result) throws Exception {
        outer.hideDialog();
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject result = JSON.parseObject(response).getJSONObject("result");
        int code = result.getInteger("sub_code");
        if (code == 1000) {
            JSONObject data = result.getJSONObject("data");
            // item is taken as raw JSON text and parsed again with a typed reference to get
            // GoodsBean elements.
            String item = data.getString("item");
            List items = JSON.parseObject(item, new GoodsListTypeRef2(this));
            outer.getAttachActivity().runOnUiThread(new GoodsListUpdater(this,items));
        }
    }

    @Override
    public void onError(Exception e) {
        outer.hideDialog();
        outer.getAttachActivity().runOnUiThread(new ErrorStateRunnable(this));
    }
}
