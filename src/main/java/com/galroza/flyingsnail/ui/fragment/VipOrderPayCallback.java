/*
 * Turns the server's pay reply into an Alipay payment for OrderListFragment. On a sub_code of 1000
 * it takes the pay string from result.data, runs PayTask.payV2 with it, and posts the returned
 * result map to the fragment's handler with what set to 2; any other code shows sub_msg as a
 * toast.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.http.HttpUtils.ResponseHandler;

/**
 * 拉取支付宝响应处理
 */
class VipOrderPayCallback extends ResponseHandler {

    /**
     * 所属外部类
     */
    final OrderListFragment owner;

    /**
     * 构造
     * @param _owner 所属外部类
     */
    VipOrderPayCallback(OrderListFragment _owner) {
        this.owner = _owner;
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject object = JSON.parseObject(response);
        JSONObject result = object.getJSONObject("result");
        if(result.getInteger("sub_code") == 1000) {
            JSONObject dataObj = result.getJSONObject("data");
            String pay = dataObj.getString("pay");
            // 拉起支付宝支付
            PayTask alipay = new PayTask(owner.getAttachActivity());
            // payV2 blocks until the Alipay flow finishes and returns its outcome as a map; the
            // true flag asks the SDK to show its loading indicator.
            Map<String, String> aliResult = alipay.payV2(pay, true);
            Message msg = new Message();
            msg.what = 2;
            msg.obj = aliResult;
            owner.handler.sendMessage(msg);
        } else {
            // 请求数据失败
            owner.toast(result.getString("sub_msg"));
        }
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess(String s) throws Exception {

    }
}
