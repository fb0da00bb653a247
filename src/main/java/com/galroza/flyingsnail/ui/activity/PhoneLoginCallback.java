/*
 * Hands each raw login response to PhoneLoginResultRunnable through runOnUiThread, so that work
 * runs on the UI thread. onSuccess and onError are empty here, so only the raw path has an effect.
 */
package com.galroza.flyingsnail.ui.activity;

import app.http.HttpUtils;

class PhoneLoginCallback extends HttpUtils.ResponseHandler {

    final PhoneLoginActivity activity;

    PhoneLoginCallback(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        activity.runOnUiThread(new PhoneLoginResultRunnable(this, response));
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onError(Exception e) {

    }
}
