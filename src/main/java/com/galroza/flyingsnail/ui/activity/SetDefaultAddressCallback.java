/*
 * Handles the reply to an address request made for one list position: on sub_code 1000 it posts
 * AddressDeleteRunnable to the UI thread, otherwise it toasts the server's sub_msg.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class SetDefaultAddressCallback extends HttpUtils.ResponseHandler {
    final AddressActivity activity;
    /**
     * The adapter row the request was made for, kept on this callback, which is passed to
     * AddressDeleteRunnable.
     */
    final int position;

    SetDefaultAddressCallback(AddressActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(String response) throws Exception {
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject json = JSON.parseObject(response);
        JSONObject result = json.getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            activity.runOnUiThread(new AddressDeleteRunnable(this));
        } else {
            activity.toast(result.getString("sub_msg"));
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
