/*
 * Reports the result of binding an Alipay account. Sub_code 1000 shows a success toast and closes
 * BindAlipayActivity; any other code toasts the server's sub_msg and leaves the screen open. Only
 * onRawResponse acts, while onSuccess and onError do nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class BindAlipayCallback extends HttpUtils.ResponseHandler {
    final BindAlipayActivity activity;

    BindAlipayCallback(BindAlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) throws Exception {
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onRawResponse(String rawResponse) throws Exception {
        JSONObject ret = JSON.parseObject(rawResponse);
        JSONObject jsonObject = ret.getJSONObject("result");
        if (jsonObject.getInteger("sub_code") == 1000) {
            activity.toast("绑定成功");
            activity.finish();
        } else {
            activity.toast(jsonObject.getString("sub_msg"));
        }
    }
}
