/*
 * Handles the add-to-cart reply for the shopping detail screen by reading result.sub_code from the
 * raw body. onSuccess and onError take no action, so a failed request leaves the spec dialog open
 * with no message.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

/**
 * On sub_code 1000 shows a toast and closes specDialog. On other codes the dialog stays open and
 * sub_msg is shown.
 */
class ShoppingCartAddCallback extends HttpUtils.ResponseHandler {
    final ShoppingDetailActivity activity;

    ShoppingCartAddCallback(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject json2 = JSON.parseObject(response)
                .getJSONObject("result");
        // A missing sub_code gives a null Integer, and unboxing it into int throws a
        // NullPointerException before either branch runs.
        int sub_code = json2.getInteger("sub_code");
        if (sub_code == 1000) {
            activity.toast("已加入购物车");
            activity.specDialog.dismiss();
        } else {
            activity.toast(json2.getString("sub_msg"));
        }
    }

    @Override
    public void onError(Exception e) {

    }
}
