/*
 * Handles the response to TabFragment's detail request. onRawResponse reads result.sub_code: for
 * 1000 it parses data.source with DatabaseTypeReference and posts a PageUpdateRunnable with the
 * list and the data object, and for any other code it posts HomeRefreshRunnable. onSuccess posts
 * OrdersRefreshRunnable and onError posts ListEmptyCheckRunnable, each to the UI thread.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class GoodsRequestCallback extends HttpUtils.ResponseHandler {
    final TabFragment tabFragment;

    GoodsRequestCallback(TabFragment tabFragment) {
        this.tabFragment = tabFragment;
    }

    @Override
    public void onSuccess(String response) throws Exception {
        tabFragment.getAttachActivity().runOnUiThread(new OrdersRefreshRunnable(this));
    }

    @Override
    public void onRawResponse(String rawResponse) throws Exception {
        JSONObject xml= JSON.parseObject(rawResponse).getJSONObject("result");
        if (xml.getInteger("sub_code")==1000){
            JSONObject data=xml.getJSONObject("data");
            // source is a raw List, so its element type comes only from DatabaseTypeReference.
            List source=JSON.parseObject(data.getString("source"),new DatabaseTypeReference(this));
            tabFragment.getAttachActivity().runOnUiThread(new PageUpdateRunnable(this,source,data));
        }else {
            tabFragment.getAttachActivity().runOnUiThread(new HomeRefreshRunnable(this));
        }
    }

    @Override
    public void onError(Exception e) {
        tabFragment.getAttachActivity().runOnUiThread(new ListEmptyCheckRunnable(this));
    }
}
