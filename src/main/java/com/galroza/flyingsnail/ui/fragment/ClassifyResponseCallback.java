package com.galroza.flyingsnail.ui.fragment;

import app.http.HttpUtils;

/**
 * Both success and error call t(). Tabs are built separately from the raw response on the UI
 * thread.
 */
class ClassifyResponseCallback extends HttpUtils.ResponseHandler {

    final HomeFragment outer;

    ClassifyResponseCallback(HomeFragment f) {
        outer = f;
    }

    @Override
    public void onSuccess(String text) throws Exception {
        outer.t();
    }

    @Override
    public void onRawResponse(String json) throws Exception {
        outer.l().runOnUiThread(new ClassifyTabsUpdater(this, json));
    }

    @Override
    public void onError(Exception e) {
        outer.t();
    }
}
