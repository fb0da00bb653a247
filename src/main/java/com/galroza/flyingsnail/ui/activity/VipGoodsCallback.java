/*
 * Loads VIP goods. With sub_code 1000, it parses data.double and data.single into two lists and
 * posts VipGoodsUpdateRunnable to fill the header and main lists on the UI thread. The loading
 * dialog is hidden in onError, in onSuccess and again by the runnable.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class VipGoodsCallback extends HttpUtils.ResponseHandler {
    final VipGoodsActivity activity;

    VipGoodsCallback(VipGoodsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRawResponse(String rawResponse) throws Exception {
        JSONObject ret = JSON.parseObject(rawResponse);
        JSONObject jsonObject = ret.getJSONObject("result");
        if (jsonObject.getInteger("sub_code") == 1000) {
            JSONObject data = jsonObject.getJSONObject("data");
            List doubleGoods = JSON.parseObject(data.getString("double"), new VipGoodsListTypeRef(this));
            // single uses a different type reference from double, so the two lists are parsed into
            // their own shapes.
            List singleGoods = JSON.parseObject(data.getString("single"), new VipGoodsPageTypeRef(this));
            activity.runOnUiThread(new VipGoodsUpdateRunnable(this, doubleGoods, singleGoods));
        }
    }

    @Override
    public void onError(Exception e) {
        activity.hideDialog();
    }

    @Override
    public void onSuccess(String result) throws Exception {
        activity.hideDialog();
    }
}
