/*
 * Loads goods pages for ShoppingOtherFragment: with sub_code 1000 it parses data.item into a
 * GoodsBean list and posts PageLoadRunnable together with the result object, from which total_page
 * is read later. The loading dialog is hidden in onSuccess, onError and at the end of
 * onRawResponse on both sub_code paths.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils.ResponseHandler;

import java.util.List;

class PageCallback extends ResponseHandler {

    final ShoppingOtherFragment outer;

    PageCallback(ShoppingOtherFragment shoppingOtherFragment) {
        this.outer = shoppingOtherFragment;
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
            String item = data.getString("item");
            List items = JSON.parseObject(item, new GoodsTypeRef(this));
            outer.getAttachActivity().runOnUiThread(new PageLoadRunnable(this,result,items));
        }
        outer.hideDialog();
    }

    @Override
    public void onError(Exception e) {
        outer.hideDialog();
    }
}
