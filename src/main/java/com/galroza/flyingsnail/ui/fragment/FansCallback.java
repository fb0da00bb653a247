/*
 * Forwards each raw fan-list reply, unparsed, to FansUpdateRunnable on FansListFragment's UI
 * thread, where all parsing and view updates happen; the success and error hooks do nothing.
 */
package com.galroza.flyingsnail.ui.fragment;

import app.http.HttpUtils;

class FansCallback extends HttpUtils.ResponseHandler {
    final FansListFragment fragment;

    FansCallback(FansListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        fragment.getAttachActivity().runOnUiThread(new FansUpdateRunnable(this, response));
    }

    @Override
    public void onError(Exception error) {

    }
}
