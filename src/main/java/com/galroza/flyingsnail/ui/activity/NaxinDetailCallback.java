/*
 * Handles the Naxin detail reply: on sub_code 1000 it passes result.data to NaxinDetailUpdater on
 * the UI thread; otherwise it toasts sub_msg. Request errors are ignored.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

final class NaxinDetailCallback extends HttpUtils.ResponseHandler {
    final NaxinDetailActivity activity;

    NaxinDetailCallback(final NaxinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String s) throws Exception {
    }

    @Override
    public void onRawResponse(final String s) throws Exception {
        final JSONObject jsonObject = JSON.parseObject(s).getJSONObject("result");
        // data is read before the code check, so on a failing reply it may be null; it is used
        // only on the success branch.
        final JSONObject jsonObject2 = jsonObject.getJSONObject("data");
        if (jsonObject.getInteger("sub_code") == 1000) {
            this.activity.runOnUiThread(new NaxinDetailUpdater(this, jsonObject2));
        }
        else {
            this.activity.toast(jsonObject.getString("sub_msg"));
        }
    }

    @Override
    public void onError(final Exception ex) {
    }
}
