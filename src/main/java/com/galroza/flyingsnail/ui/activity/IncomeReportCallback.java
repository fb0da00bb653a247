/*
 * Forwards the raw income report response to BalanceUpdateRunnable on the activity's UI thread;
 * onSuccess and onError are empty, so a failure leaves the screen unchanged.
 */
package com.galroza.flyingsnail.ui.activity;

import app.http.HttpUtils;

class IncomeReportCallback extends HttpUtils.ResponseHandler {
    final IncomReportActivity activity;

    IncomeReportCallback(IncomReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        activity.runOnUiThread(new BalanceUpdateRunnable(this, response));
    }

    @Override
    public void onError(Exception e) {
    }
}
