package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import d.d.a.d.d.n.b_2;

/**
 * 订单列表响应处理类
 */
class OrderListResponseHandler extends b_2 {

    /**
     * 所属外部类
     */
    final OrderListFragment owner;

    /**
     * 构造
     * @param _owner 所属外部类
     */
    OrderListResponseHandler(OrderListFragment _owner) {
        this.owner = _owner;
    }

    @Override
    public void b(String response) throws Exception {
        JSONObject object = JSON.parseObject(response);
        JSONObject result = object.getJSONObject("result");
        // Only sub_code 1000 updates the list; other codes show no message.
        if(result.getInteger("sub_code") == 1000) {
            JSONObject data = result.getJSONObject("data");
            // The list update touches the adapter and views, so it is posted to the UI thread.
            owner.getHostActivity().runOnUiThread(new OrderListUpdateTask(OrderListResponseHandler.this
                    ,data));
        }
    }

    @Override
    public void a(Exception e) {

    }

    @Override
    public void a(String s) throws Exception {

    }
}
