/*
 * Handles a VIP goods detail reply. On sub_code 1000 it posts VipGoodsUnfavoriteRunnable, which
 * sets collected to false and shows icon_heart2 on the mark label. Other codes show result.sub_msg
 * as a toast.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class VipGoodsFavoriteCallback extends HttpUtils.ResponseHandler {
    final VipGoodsDetialActivity activity;

    VipGoodsFavoriteCallback(VipGoodsDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject json2 = JSON.parseObject(response).getJSONObject("result");
        int sub_code = json2.getInteger("sub_code");
        if (sub_code == 1000) {

            activity.runOnUiThread(new VipGoodsUnfavoriteRunnable(this));

        } else {
            activity.toast(json2.getString("sub_msg"));
        }
    }

    @Override
    public void onError(Exception e) {

    }

}
