/*
 * Toasts the server's result.sub_msg for any response, whatever its sub_code; onSuccess and
 * onError do nothing. Unlike QiangCouponCallback, it never checks sub_code, so success and failure
 * messages are both shown.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class QiangCouponErrorCallback extends HttpUtils.ResponseHandler {
    final QiangCouponActivity outer;

    QiangCouponErrorCallback(QiangCouponActivity activity) {
        outer = activity;
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject js_1 = JSON.parseObject(response).getJSONObject("result");
        outer.toast(js_1.getString("sub_msg"));
    }

    @Override
    public void onError(Exception error) {

    }

    @Override
    public void onSuccess(String response) throws Exception {

    }
}
