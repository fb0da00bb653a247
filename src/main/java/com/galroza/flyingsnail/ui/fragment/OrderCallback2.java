/*
 * Handles the order list response for OrderListFragment. When result.sub_code is 1000, it stores
 * data.total_page in the fragment's unusedCount, parses data.order into MarketOrderBean items and
 * hands them to an OrderListLoadedRunnable on the UI thread. onSuccess and onError do nothing, so
 * a failed request leaves the list as it was.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.MarketOrderBean;

import app.http.HttpUtils;

import java.util.List;

class OrderCallback2 extends HttpUtils.ResponseHandler {
    final OrderListFragment owner;

    OrderCallback2(OrderListFragment orderListFragment) {
        owner = orderListFragment;
    }

    @Override
    public void onSuccess(String response) throws Exception {
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject data = JSON.parseObject(response).getJSONObject("result");
        int subCode = data.getInteger("sub_code");
        if (subCode == 1000) {
            JSONObject listJson = data.getJSONObject("data");
            owner.unusedCount = listJson.getInteger("total_page");
            List<MarketOrderBean> orderList = JSON.parseObject(listJson.getString("order"), new MarketOrderListType(this));
            owner.getAttachActivity().runOnUiThread(new OrderListLoadedRunnable(this, orderList));
        }
    }

    @Override
    public void onError(Exception exception) {
    }
}
