/*
 * Forwards the raw reply, unparsed, to a UserInfoTask on FansListActivity's UI thread. onSuccess
 * and onError are empty, so a failed request leaves the screen unchanged.
 */
package com.galroza.flyingsnail.ui.activity;

import app.http.HttpUtils;

class FansListCallback extends HttpUtils.ResponseHandler {
    final FansListActivity outer;

    FansListCallback(FansListActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String response) throws Exception {

    }

    @Override
    public void onRawResponse(String response) throws Exception {
        outer.runOnUiThread(new UserInfoTask(this, response));
    }

    @Override
    public void onError(Exception e) {

    }
}
