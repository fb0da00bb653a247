/*
 * Posts the raw classify response to TaobaoTabsUpdater on the UI thread; onSuccess and onError
 * hide the loading dialog, while the raw path leaves the dialog alone.
 */
package com.galroza.flyingsnail.ui.activity;

import app.http.HttpUtils;

class TaobaoCallback extends HttpUtils.ResponseHandler {
    final TaobaoActivity activity;

    TaobaoCallback(TaobaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {
        activity.hideDialog();
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        activity.runOnUiThread(new TaobaoTabsUpdater(this, response));
    }

    @Override
    public void onError(Exception e) {
        activity.hideDialog();
    }
}
