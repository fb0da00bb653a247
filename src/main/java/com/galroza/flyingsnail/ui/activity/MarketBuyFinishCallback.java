/*
 * Handles the server reply that completes a market purchase; when the request itself fails, the
 * exception is shown as a toast.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.MessageWrap;

import app.http.HttpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Final step of a market purchase. Success posts a refresh_car MessageWrap through EventBus, then
 * finishes the activity; failure toasts sub_msg.
 */
final class MarketBuyFinishCallback extends HttpUtils.ResponseHandler {
    final MarketBuyActivity activity;

    MarketBuyFinishCallback(final MarketBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String s) throws Exception {
    }

    @Override
    public void onRawResponse(final String s) throws Exception {
        // The result object must hold sub_code, because a missing value fails on unboxing before
        // either branch runs.
        final JSONObject jsonObject = JSON.parseObject(s).getJSONObject("result");
        if (jsonObject.getInteger("sub_code") == 1000) {
            // The event is posted before finish(), so subscribers refresh the cart while this
            // screen closes.
            EventBus.getDefault().post(MessageWrap.getInstance("refresh_car"));
            this.activity.finish();
        }
        else {
            this.activity.toast(jsonObject.getString("sub_msg"));
        }
    }

    @Override
    public void onError(final Exception ex) {
        // An exception without a message falls back to toString(), so the toast shows at least the
        // exception class rather than null.
        final String msg = ex.getMessage();
        this.activity.toast(msg != null ? msg : ex.toString());
    }
}
