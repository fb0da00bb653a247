/*
 * Response handler for VipRightFragment's user profile request, where success and error do
 * nothing. Each raw response goes unparsed to UserProfileUpdater on the UI thread, which does all
 * of the checking.
 */
package com.galroza.flyingsnail.ui.fragment;

import app.http.HttpUtils;

class UserProfileCallback extends HttpUtils.ResponseHandler {

    final VipRightFragment outer;

    UserProfileCallback(VipRightFragment f) {
        outer = f;
    }

    @Override
    public void onSuccess(String ret) throws Exception {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onRawResponse(String json) throws Exception {
        outer.getAttachActivity().runOnUiThread(new UserProfileUpdater(this, json));
    }
}
