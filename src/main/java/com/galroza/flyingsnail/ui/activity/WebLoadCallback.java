/*
 * Passes the raw response text for WebViewActivity to HtmlLoadRunnable on the UI thread; the
 * success and error callbacks do nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import app.http.HttpUtils;

class WebLoadCallback extends HttpUtils.ResponseHandler {
    final WebViewActivity outer;

    WebLoadCallback(WebViewActivity activity) {
        this.outer = activity;
    }

    @Override
    public void onSuccess(String s) throws Exception {

    }

    @Override
    public void onRawResponse(String s) throws Exception {
        outer.runOnUiThread(new HtmlLoadRunnable(this, s));
    }

    @Override
    public void onError(Exception e) {

    }
}
