/*
 * Passes the raw reply, unparsed, to WishlistToggleRunnable on the UI thread. The sub_code check
 * and the change to the collected flag happen there, not on the callback thread.
 */
package com.galroza.flyingsnail.ui.activity;

import app.http.HttpUtils;

class VipGoodsRefreshCallback extends HttpUtils.ResponseHandler {
    final VipGoodsDetialActivity activity;

    VipGoodsRefreshCallback(VipGoodsDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        activity.runOnUiThread(new WishlistToggleRunnable(this, response));
    }

    @Override
    public void onError(Exception e) {

    }
}
