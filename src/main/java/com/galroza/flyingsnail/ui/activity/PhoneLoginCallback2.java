/*
 * Hands a phone-login response to LoginResultRunnable on the UI thread without parsing it here,
 * because the runnable shows dialogs and toasts and starts screens.
 */
package com.galroza.flyingsnail.ui.activity;

import app.http.HttpUtils;

class PhoneLoginCallback2 extends HttpUtils.ResponseHandler {
    final PhoneLoginActivity activity;

    PhoneLoginCallback2(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRawResponse(String result) throws Exception {
        activity.runOnUiThread(new LoginResultRunnable(this, result));
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess(String result) throws Exception {

    }
}
