/*
 * Parses the response into MiaoshaData with a type token, then posts a MiaoshaResultTask to the
 * activity's UI thread to show the result, since views may only be changed on that thread.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.galroza.flyingsnail.net.module.MiaoshaData;

import app.http.HttpUtils;

class MiaoshaCallback extends HttpUtils.ResponseHandler {
    final MiaoshaActivity activity;

    MiaoshaCallback(MiaoshaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRawResponse(String result) throws Exception {
        MiaoshaData res = JSON.parseObject(result, new MiaoshaDataTypeReference(this));
        activity.runOnUiThread(new MiaoshaResultTask(this, res));
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess(String result) throws Exception {

    }
}
