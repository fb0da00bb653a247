/*
 * Handles the order list reply for OrderListFragment: on sub_code 1000, it posts result.data to
 * OrderListUpdateTask on the attached activity's UI thread.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils.ResponseHandler;

/**
 * 订单列表响应处理类
 */
class NaXinOrderCallback extends ResponseHandler {

    /**
     * 所属外部类
     */
    final OrderListFragment owner;

    /**
     * 构造
     * @param _owner 所属外部类
     */
    NaXinOrderCallback(OrderListFragment _owner) {
        this.owner = _owner;
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject object = JSON.parseObject(response);
        JSONObject result = object.getJSONObject("result");
        // Any other sub_code, and any request error, leaves the list unchanged and shows no
        // message.
        if(result.getInteger("sub_code") == 1000) {
            JSONObject data = result.getJSONObject("data");
            owner.getAttachActivity().runOnUiThread(new OrderListUpdateTask(NaXinOrderCallback.this
                    ,data));
        }
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess(String s) throws Exception {

    }
}
