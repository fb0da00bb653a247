/*
 * HTTP response handler for HomeGoodsDetailActivity. It ignores the success and error callbacks,
 * and posts the raw JSON response body to the activity's UI thread inside a CollectMarkRunnable.
 */
package com.galroza.flyingsnail.ui.activity;

import app.http.HttpUtils;

class HomeGoodsDetailCallback2 extends HttpUtils.ResponseHandler {

    final HomeGoodsDetailActivity owner;

    HomeGoodsDetailCallback2(HomeGoodsDetailActivity owner) {
            super();
            this.owner = owner;
        }

    @Override
    public void onSuccess(String json) throws Exception {

    }

    @Override
    public void onRawResponse(String json) throws Exception {
        this.owner.runOnUiThread(new CollectMarkRunnable(this, json));
    }

    @Override
    public void onError(Exception e) {

    }
}
