/*
 * Handles order-list responses for OrderListFragment: with sub_code 1000 it stores total_page,
 * parses data.item into a list and posts ListUpdateTask; any other sub_code posts
 * EmptyStateRunnable. onSuccess and onError are empty, so a failed request changes nothing on
 * screen.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils.ResponseHandler;

import java.util.List;

class ListCallback extends ResponseHandler {

    final OrderListFragment outer;

    ListCallback(OrderListFragment orderListFragment) {
        this.outer = orderListFragment;
    }

    @Override
    public void onSuccess(String result) throws Exception {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject result = JSON.parseObject(response).getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            JSONObject data = result.getJSONObject("data");
            // unusedCount receives the server's page total, not an item count, and is set before
            // the UI update is posted.
            outer.unusedCount = data.getInteger("total_page");
            String item = data.getString("item");
            List items = JSON.parseObject(item, new ClassifyTypeReference3(this));
            outer.getAttachActivity().runOnUiThread(new ListUpdateTask(this,items));
        } else {
            outer.getAttachActivity().runOnUiThread(new EmptyStateRunnable(this));
        }
    }

    @Override
    public void onError(Exception e) {

    }
}
