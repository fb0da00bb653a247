/*
 * Parses the raw response body into MiaoshaData and posts a MiaoshaUpdateRunnable with it to the
 * activity's UI thread; the success and error hooks do nothing.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.galroza.flyingsnail.net.module.MiaoshaData;

import app.http.HttpUtils;

class MiaoshaDataCallback extends HttpUtils.ResponseHandler {
    final HomeJingxuanFragment fragment;

    MiaoshaDataCallback(HomeJingxuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final String resp) throws Exception {

    }

    @Override
    public void onRawResponse(final String resp) throws Exception {
        // The generic target type comes from MiaoshaTypeReference; a malformed body throws here,
        // before any UI work is posted.
        MiaoshaData data = JSON.parseObject(resp, new MiaoshaTypeReference(this));
        fragment.getAttachActivity().runOnUiThread(new MiaoshaUpdateRunnable(this, data));
    }

    @Override
    public void onError(Exception e) {

    }
}
