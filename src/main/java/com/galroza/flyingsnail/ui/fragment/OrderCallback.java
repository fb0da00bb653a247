package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

/**
 * Only sub_code 1000 updates the list. unusedCount is set on this thread before the parsed orders
 * are posted to the UI thread.
 */
class OrderCallback extends HttpUtils.ResponseHandler {
    final OrderListFragment outer;
    OrderCallback(OrderListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onRawResponse(String result) throws Exception {
        // If "result" or "sub_code" is missing, this ends in a NullPointerException.
        JSONObject json = JSON.parseObject(result).getJSONObject("result");
        if (json.getInteger("sub_code") == 1000) {
            json = json.getJSONObject("data");
            this.outer.unusedCount = json.getInteger("total_page");
            final List orders = JSON.parseObject(json.getString("order"), new OrderTypeRef(this));
            this.outer.getAttachActivity().runOnUiThread(new OrderListUpdater(this, orders));
        }
    }

    @Override
    public void onSuccess(String result) throws Exception {
    }

    @Override
    public void onError(Exception e) {
    }
}
