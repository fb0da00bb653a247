/*
 * HTTP handler for FaquanPlatformFragment that forwards the raw response to ClassifyLoadTask on
 * the UI thread.
 */
package com.galroza.flyingsnail.ui.fragment;

import app.http.HttpUtils;

class ResultCallback extends HttpUtils.ResponseHandler {
    final FaquanPlatformFragment outer;

    ResultCallback(FaquanPlatformFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onRawResponse(String responseString) throws Exception {
        // Posting through runOnUiThread keeps whatever the task does on the main thread.
        outer.getAttachActivity().runOnUiThread(new ClassifyLoadTask(this, responseString));
    }

    @Override
    public void onSuccess(String responseString) throws Exception {

    }

    @Override
    public void onError(Exception e) {

    }
}
