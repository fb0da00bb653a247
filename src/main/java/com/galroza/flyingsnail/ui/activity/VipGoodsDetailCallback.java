/*
 * Reads service contact details for VipGoodsDetialActivity. When result.sub_code is 1000, the
 * service phone and WeChat id from data are stored on the activity, and then RefreshRunnable runs
 * on the UI thread.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class VipGoodsDetailCallback extends HttpUtils.ResponseHandler {

    final VipGoodsDetialActivity activity;

    VipGoodsDetailCallback(VipGoodsDetialActivity vipGoodsDetialActivity) {
        activity = vipGoodsDetialActivity;
    }

    @Override
    public void onSuccess(String s) throws Exception {
    }

    @Override
    public void onRawResponse(String s) throws Exception {
        JSONObject jsonObject = JSON.parseObject(s).getJSONObject("result");

        int code = jsonObject.getInteger("sub_code");
        if (code == 1000) {
            // Both fields are assigned before the runnable is posted, so it sees the new values.
            activity.servicePhone = jsonObject.getJSONObject("data").getString("service_tel");
            activity.serviceWechat = jsonObject.getJSONObject("data").getString("service_wechat");

            activity.runOnUiThread(new RefreshRunnable(this));
        }
    }

    @Override
    public void onError(Exception exception) {

    }
}
