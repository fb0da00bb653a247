/*
 * Parses a coupon-list response for QiangCouponActivity. On sub_code 1000, the data array is
 * turned into a list through CouponTypeRef and a ShopPageUpdater is posted to the UI thread. Other
 * codes, onSuccess and onError do nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class QiangCouponCallback extends HttpUtils.ResponseHandler {
    final QiangCouponActivity outer;

    QiangCouponCallback(QiangCouponActivity activity) {
        outer = activity;
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject js_1 = JSON.parseObject(response).getJSONObject("result");
        if (js_1.getInteger("sub_code") == 1000) {
            List beans = JSON.parseObject(js_1.getString("data"), new CouponTypeRef(this));
            outer.runOnUiThread(new ShopPageUpdater(this, beans));
        }
    }

    @Override
    public void onError(Exception error) {

    }

    @Override
    public void onSuccess(String response) throws Exception {

    }
}
