/*
 * Response handler for NineInterFragment's tab request. It keeps the requested type, hides the
 * fragment's dialog on success or error, and posts ClassifiesLoadRunnable with the raw body to the
 * UI thread.
 */
package com.galroza.flyingsnail.ui.fragment;

import app.http.HttpUtils;

class TabDataCallback extends HttpUtils.ResponseHandler {
    final NineInterFragment fragment;
    final int type;

    TabDataCallback(NineInterFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(final String resp) throws Exception {
        fragment.hideDialog();
    }

    @Override
    public void onRawResponse(final String resp) throws Exception {
        fragment.getAttachActivity().runOnUiThread(new ClassifiesLoadRunnable(this, resp));
    }

    @Override
    public void onError(Exception e) {
        fragment.hideDialog();

    }
}
