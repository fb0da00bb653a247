/*
 * Handles the address-list response for ConformOrderActivity. When result.sub_code is 1000, the
 * data array is parsed into a list and applied by AddressApplyRunnable on the UI thread.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class ConformOrderCallback extends HttpUtils.ResponseHandler {

    final ConformOrderActivity activity;

    ConformOrderCallback(ConformOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) throws Exception {
        activity.hideDialog();
    }

    @Override
    public void onRawResponse(String s) throws Exception {
        JSONObject jsonObject = JSON.parseObject(s).getJSONObject("result");
        int code = jsonObject.getInteger("sub_code");
        // For any other sub_code the dialog is not touched here; onSuccess and onError are the
        // paths that hide it.
        if (code == 1000) {
            List addressBeans = JSON.parseObject(jsonObject.getString("data"), new AddressListTypeRef(this));
            activity.runOnUiThread(new AddressApplyRunnable(this, addressBeans));
        }
    }

    @Override
    public void onError(Exception exception) {
        activity.hideDialog();
    }
}
