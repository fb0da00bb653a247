package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

/**
 * Loads HomeGoodsDetailActivity's goods detail. Errors are ignored.
 */
class GoodsDetailCallback3 extends HttpUtils.ResponseHandler {
    final HomeGoodsDetailActivity activity;

    GoodsDetailCallback3(final HomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final Exception ex) {
    }

    @Override
    public void onRawResponse(final String s) throws Exception {
        final JSONObject jsonObject = JSON.parseObject(s).getJSONObject("result");
        // Parsing happens here, but binding is posted to the UI thread through
        // GoodsDetailRunnable.
        this.activity.runOnUiThread((Runnable)new GoodsDetailRunnable(this, jsonObject));
    }

    @Override
    public void onSuccess(final String s) throws Exception {
        // GoodsDetailRunnable also dismisses this dialog, after checking isShowing first.
        this.activity.loadingDialog.dismiss();
    }
}
