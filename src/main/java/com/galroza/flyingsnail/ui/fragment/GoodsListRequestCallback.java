/*
 * Handles the response to TabFragment's goods-list request. onRawResponse parses the JSON and,
 * when result.sub_code is 1000, turns result.data.item into GoodsBean objects and posts a
 * GoodsPageUpdateRunnable to the UI thread to fill the list. onSuccess and onError only call
 * showComplete.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.GoodsBean;

import app.http.HttpUtils;

import java.util.List;

class GoodsListRequestCallback extends HttpUtils.ResponseHandler {
    final TabFragment tabFragment;

    GoodsListRequestCallback(TabFragment tabFragment) {
        this.tabFragment = tabFragment;
    }

    @Override
    public void onSuccess(String response) throws Exception {

        tabFragment.showComplete();
    }

    @Override
    public void onRawResponse(String rawResponse) throws Exception {
        JSONObject xml= JSON.parseObject(rawResponse).getJSONObject("result");
        // Any other sub_code posts nothing, so the page counter is not advanced and the list stays
        // as it was.
        if (xml.getInteger("sub_code")==1000){
            JSONObject data=xml.getJSONObject("data");
            List<GoodsBean> item=JSON.parseObject(data.getString("item"),new GoodsListTypeReference(this));
            tabFragment.getAttachActivity().runOnUiThread(new GoodsPageUpdateRunnable(this,item));
        }

    }

    @Override
    public void onError(Exception e) {
        tabFragment.showComplete();
    }
}
