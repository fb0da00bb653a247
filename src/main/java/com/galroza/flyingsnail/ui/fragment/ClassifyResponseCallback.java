package com.galroza.flyingsnail.ui.fragment;

import app.http.HttpUtils;

/**
 * Both success and error call hideDialog(). Tabs are built separately from the raw response on the UI
 * thread.
 */
class ClassifyResponseCallback extends HttpUtils.ResponseHandler {

    final HomeFragment outer;

    ClassifyResponseCallback(HomeFragment f) {
        outer = f;
    }

    @Override
    public void onSuccess(String text) throws Exception {
        outer.hideDialog();
    }

    @Override
    public void onRawResponse(String json) throws Exception {
        outer.getAttachActivity().runOnUiThread(new ClassifyTabsUpdater(this, json));
    }

    @Override
    public void onError(Exception e) {
        outer.hideDialog();
    }
}
