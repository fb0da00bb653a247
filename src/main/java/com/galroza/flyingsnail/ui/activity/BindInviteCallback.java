/*
 * Handles the reply to an invite-code binding check for HomeGoodsDetailActivity. onRawResponse
 * reads result.sub_code. On 1000 with data.bind equal to 0 it asks the activity for commission
 * info, and any other sub_code shows a toast. onSuccess and onError are empty.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class BindInviteCallback extends HttpUtils.ResponseHandler {
    final HomeGoodsDetailActivity activity;

    BindInviteCallback(HomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String content) throws Exception {
    }

    @Override
    public void onRawResponse(String content) throws Exception {
        JSONObject root = JSON.parseObject(content);
        JSONObject result = root.getJSONObject("result");
        // getInteger returns a boxed value, so a missing sub_code throws on unboxing before either
        // branch runs.
        int code = result.getInteger("sub_code");
        if (code == 1000) {
            JSONObject data = result.getJSONObject("data");
            int bind = data.getInteger("bind");
            if (bind == 0) {
                activity.requestCommissionInfo();
            }
        } else {
            activity.toast("pdd是否绑定邀请码接口false");
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
