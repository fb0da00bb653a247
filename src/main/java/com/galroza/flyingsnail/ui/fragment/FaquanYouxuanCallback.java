/*
 * Parses the raw reply for the TabFragment's moment list. Only sub_code 1000 goes further:
 * result.data is parsed into a FaquanYouxuanBean and applied by FaquanUpdateRunnable on the
 * attached activity's UI thread. Other codes, onSuccess and onError change nothing, so the page
 * counter stays put.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.FaquanYouxuanBean;

import app.http.HttpUtils;

class FaquanYouxuanCallback extends HttpUtils.ResponseHandler {
    final TabFragment outer;

    FaquanYouxuanCallback(TabFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onRawResponse(String resp) throws Exception {
        JSONObject datas = JSON.parseObject(resp).getJSONObject("result");
        if (datas.getInteger("sub_code") == 1000) {
            FaquanYouxuanBean datas1 = JSON.parseObject(datas.getString("data"), new FaquanYouxuanTypeRef(this));
            outer.getAttachActivity().runOnUiThread(new FaquanUpdateRunnable(this, datas1));
        }
    }
}
