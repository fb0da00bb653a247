/*
 * Reads the bound Alipay info reply for BindAlipayActivity: when result.sub_code is 1000, it hands
 * the result.data object to BindAlipaySetTextTask on the UI thread.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class AlipayInfoCallback extends HttpUtils.ResponseHandler {
    final BindAlipayActivity outer;

    AlipayInfoCallback(BindAlipayActivity activity) {
        outer = activity;
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject js_1 = JSON.parseObject(response).getJSONObject("result");
        // Any other sub_code is ignored, so the screen keeps the text it already shows.
        if (js_1.getInteger("sub_code") == 1000) {
            JSONObject data_1 = js_1.getJSONObject("data");
            outer.runOnUiThread(new BindAlipaySetTextTask(this, data_1));
        }
    }

    @Override
    public void onError(Exception error) {

    }

    @Override
    public void onSuccess(String response) throws Exception {

    }
}
