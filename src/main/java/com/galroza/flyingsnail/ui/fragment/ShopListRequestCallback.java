/*
 * Handles the response to ShoppingFeaturedFragment's goods request. When result.sub_code is 1000,
 * onRawResponse parses result.data.item into GoodsBean objects and posts a ShopPageUpdateRunnable
 * with the result object and the items to the UI thread. onSuccess, onError and the end of
 * onRawResponse each hide the dialog.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.GoodsBean;

import app.http.HttpUtils;

import java.util.List;

class ShopListRequestCallback extends HttpUtils.ResponseHandler {
    final ShoppingFeaturedFragment shoppingFragment;

    ShopListRequestCallback(ShoppingFeaturedFragment shoppingFragment) {
        this.shoppingFragment = shoppingFragment;
    }

    @Override
    public void onSuccess(String response) throws Exception {
        shoppingFragment.hideDialog();
    }

    @Override
    public void onRawResponse(String rawResponse) throws Exception {
        JSONObject xml= JSON.parseObject(rawResponse).getJSONObject("result");
        if (xml.getInteger("sub_code")==1000){
            JSONObject data=xml.getJSONObject("data");
            List<GoodsBean> item=JSON.parseObject(data.getString("item"),new GoodsTypeReference(this));
            shoppingFragment.getAttachActivity().runOnUiThread(new ShopPageUpdateRunnable(this,xml,item));
        }
        // The dialog is hidden whatever the sub_code, possibly before the posted page update has
        // run.
        shoppingFragment.hideDialog();
    }

    @Override
    public void onError(Exception e) {
        shoppingFragment.hideDialog();

    }
}
