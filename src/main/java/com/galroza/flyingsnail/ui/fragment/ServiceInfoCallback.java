/*
 * Fetches customer-service contact details for ShareFragment. On sub_code 1000 it stores
 * service_tel and service_wechat on the fragment and then asks the UI thread to show the service
 * dialog, while other codes, success and error do nothing.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class ServiceInfoCallback extends HttpUtils.ResponseHandler {

    final ShareFragment outer;

    ServiceInfoCallback(ShareFragment f) {
        outer = f;
    }

    @Override
    public void onSuccess(String ret) throws Exception {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onRawResponse(String json) throws Exception {
        JSONObject ret = JSON.parseObject(json).getJSONObject("result");
        if (ret.getInteger("sub_code") == 1000) {
            // Both fields are written before the UI task is posted, so showServiceDialog can read
            // them.
            outer.servicePhone = ret.getJSONObject("data").getString("service_tel");
            outer.serviceWechat = ret.getJSONObject("data").getString("service_wechat");
            outer.getAttachActivity().runOnUiThread(new ServiceInfoUpdater(this));
        }
    }
}
