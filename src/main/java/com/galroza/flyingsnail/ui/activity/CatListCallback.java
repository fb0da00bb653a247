/*
 * Handles the category list reply for ShoppingActivity: it passes the raw body to ShoppingTabsTask
 * on the UI thread, and both success and error hide the loading dialog.
 */
package com.galroza.flyingsnail.ui.activity;

import app.http.HttpUtils;

class CatListCallback extends HttpUtils.ResponseHandler {
    final ShoppingActivity outer;

    CatListCallback(ShoppingActivity activity) {
        outer = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {
        outer.hideDialog();
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        outer.runOnUiThread(new ShoppingTabsTask(this, response));
    }

    @Override
    public void onError(Exception error) {
        outer.hideDialog();
    }

}
