/*
 * Receives the goods-detail response. The raw body's "result" object is handed to
 * GoodsDetailRunnable on the UI thread, which binds or reports it. The error path closes the
 * loading dialog and shows the network message; the success hook only closes the dialog.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;

import app.http.HttpUtils;

/**
 * Loads HomeGoodsDetailActivity's goods detail. Errors close the loading dialog and show a message.
 */
class GoodsDetailCallback3 extends HttpUtils.ResponseHandler {
    final HomeGoodsDetailActivity activity;

    GoodsDetailCallback3(final HomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final Exception ex) {
        this.activity.loadingDialog.dismiss();
        this.activity.toast(R.string.common_network);
    }

    @Override
    public void onRawResponse(final String s) throws Exception {
        final JSONObject jsonObject = JSON.parseObject(s).getJSONObject("result");
        // Parsing stays on the response thread, and only the view work is posted to the UI thread.
        this.activity.runOnUiThread(new GoodsDetailRunnable(this, jsonObject));
    }

    @Override
    public void onSuccess(final String s) throws Exception {
        // GoodsDetailRunnable checks isShowing before its own dismiss, so it skips a dialog
        // already closed here.
        this.activity.loadingDialog.dismiss();
    }
}
