/*
 * Handles a VIP goods detail reply. It parses result.data into a list of strings and, on sub_code
 * 1000, hands that list to HtmlDetailRenderer on the UI thread.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class VipGoodsCallback2 extends HttpUtils.ResponseHandler {
    final VipGoodsDetialActivity activity;

    VipGoodsCallback2(VipGoodsDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject json2 = JSON.parseObject(response);
        JSONObject json3 = json2.getJSONObject("result");
        // data is parsed before sub_code is checked, so a reply whose data is not a string array
        // throws here even when sub_code is not 1000.
        List<String> imgs = JSON.parseObject(json3.getString("data"), new StringListType(this));
        int sub_code = json3.getInteger("sub_code");
        if (sub_code == 1000) {
            activity.runOnUiThread(new HtmlDetailRenderer(this, imgs));
        }


    }

    @Override
    public void onError(Exception e) {

    }
}
