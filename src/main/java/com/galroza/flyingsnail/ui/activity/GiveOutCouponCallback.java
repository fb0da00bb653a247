/*
 * Handles the coupon reply for ShoppingActivity: on sub_code 1000 it parses result.data as a
 * coupon list through CouponListTypeRef. When that list is not empty, it shows
 * CouponDialogRunnable on the UI thread.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class GiveOutCouponCallback extends HttpUtils.ResponseHandler {
    final ShoppingActivity activity;

    @Override
    public void onSuccess(String result) throws Exception {
    }

    @Override
    public void onError(Exception e) {
    }

    GiveOutCouponCallback(ShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRawResponse(String rawResponse) throws Exception {
        JSONObject ret = JSON.parseObject(rawResponse);
        JSONObject jsonObject = ret.getJSONObject("result");
        if (jsonObject.getInteger("sub_code") == 1000) {
            // The data field is read as a string and parsed a second time, so it is deserialized
            // into the list type that CouponListTypeRef describes.
            List coupons = JSON.parseObject(jsonObject.getString("data"), new CouponListTypeRef(this));
            // the coupon dialog is only shown when there are coupons
            if (coupons.size() > 0) {
                activity.runOnUiThread(new CouponDialogRunnable(this, coupons));
            }
        }
    }
}
