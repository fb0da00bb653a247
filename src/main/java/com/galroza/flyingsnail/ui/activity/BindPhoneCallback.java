/*
 * Receives the response to a bind-phone code request and hands the raw body to a
 * BindPhoneCodeRunnable on the activity's UI thread. The success and error hooks do nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import app.http.HttpUtils;

class BindPhoneCallback extends HttpUtils.ResponseHandler {
    final BindPhoneActivity activity;

    @Override
    public void onSuccess(String result) throws Exception {
    }

    @Override
    public void onError(Exception e) {
    }

    BindPhoneCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRawResponse(String rawResponse) throws Exception {
        activity.runOnUiThread(new BindPhoneCodeRunnable(this, rawResponse));
    }
}
