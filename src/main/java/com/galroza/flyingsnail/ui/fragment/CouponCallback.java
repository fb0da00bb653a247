/*
 * Parses a coupon-list reply for OrderListFragment and hands the parsed list to CouponAddRunnable
 * through runOnUiThread, so the adapter and views change on the UI thread.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.CouponBean;
import app.http.HttpUtils;

import java.util.List;

class CouponCallback extends HttpUtils.ResponseHandler {
    final OrderListFragment fragment;

    CouponCallback(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject responseObj = JSON.parseObject(response).getJSONObject("result");
        // data is read before sub_code is checked, but it is only dereferenced inside the 1000
        // branch.
        JSONObject data = responseObj.getJSONObject("data");
        if (responseObj.getInteger("sub_code") == 1000) {
            // unusedCount receives the server's total_page value.
            fragment.unusedCount = data.getInteger("total_page");
            // CouponTypeReference supplies the generic type List<CouponBean> so fastjson builds
            // CouponBean elements.
            List<CouponBean> datas = JSON.parseObject(data.getString("coupon"), new CouponTypeReference(this));
            fragment.getAttachActivity().runOnUiThread(new CouponAddRunnable(this, datas));
        }
    }

    @Override
    public void onError(Exception error) {

    }
}
