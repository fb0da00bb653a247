/*
 * Response handler for the withdraw list screen. On sub_code 1000 it parses result.data.cash into
 * a list and posts a PageLoadRunnable, carrying that list and the data object, to the activity's
 * UI thread. Other codes, onSuccess and errors do nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class WithdrawCallback extends HttpUtils.ResponseHandler {

    final WithdrawListActivity owner;

    WithdrawCallback(WithdrawListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(String json) throws Exception {

    }

    @Override
    public void onRawResponse(String json) throws Exception {
        JSONObject obj = JSON.parseObject(json);
        JSONObject result = obj.getJSONObject("result");
        int sub_code = result.getInteger("sub_code").intValue();
        if (sub_code == 1000) {
            JSONObject data = result.getJSONObject("data");

            // cash is read as a string and parsed again with the type reference to get a typed
            // list.
            List homeCouponList = JSON.parseObject(data.getString("cash"), new WithdrawListTypeReference(this));

            owner.runOnUiThread(new PageLoadRunnable(this, homeCouponList,data)
            );
        }
    }

    @Override
    public void onError(Exception e) {

    }
}
