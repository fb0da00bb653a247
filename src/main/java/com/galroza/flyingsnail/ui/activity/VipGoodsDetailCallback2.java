/*
 * Handles the VIP goods detail reply: on sub_code 1000 it parses result.data into activity.goods
 * through VipGoodsReference and then binds it to the views on the UI thread. Other codes and
 * request errors are ignored.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

final class VipGoodsDetailCallback2 extends HttpUtils.ResponseHandler {
    final VipGoodsDetialActivity activity;

    VipGoodsDetailCallback2(final VipGoodsDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRawResponse(final String s) throws Exception {
        final JSONObject jsonObject = JSON.parseObject(s).getJSONObject("result");
        if (jsonObject.getInteger("sub_code") == 1000) {
            // goods is assigned before the binder is posted, because VipGoodsDetailBinder reads it
            // from the activity.
            this.activity.goods = JSON.parseObject(jsonObject.getString("data"), new VipGoodsReference(this));
            this.activity.runOnUiThread(new VipGoodsDetailBinder(this));
        }
    }

    @Override
    public void onError(final Exception ex) {
    }

    @Override
    public void onSuccess(final String s) throws Exception {
    }
}
