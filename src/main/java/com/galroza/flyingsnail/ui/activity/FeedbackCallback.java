/*
 * Handles the response to a feedback-screen request: the raw body goes to ImageListUpdater on the
 * UI thread, while onSuccess and onError do nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import app.http.HttpUtils;

class FeedbackCallback extends HttpUtils.ResponseHandler {
    final FeedbackActivity activity;

    FeedbackCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        activity.runOnUiThread(new ImageListUpdater(this, response));
    }

    @Override
    public void onError(Exception e) {
    }
}
