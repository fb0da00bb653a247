/*
 * Response handler for ShareFragment whose success and error hooks do nothing. Each raw response,
 * whatever its status, goes unparsed to UserInfoRunnable on the UI thread.
 */
package com.galroza.flyingsnail.ui.fragment;

import app.http.HttpUtils;

class LoadedCallback extends HttpUtils.ResponseHandler {

    final ShareFragment outer;

    LoadedCallback(ShareFragment o) {
        outer = o;
    }

    @Override
    public void onSuccess(String ret) throws Exception {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onRawResponse(String json) throws Exception {
        outer.getAttachActivity().runOnUiThread(new UserInfoRunnable(this, json));
    }
}
