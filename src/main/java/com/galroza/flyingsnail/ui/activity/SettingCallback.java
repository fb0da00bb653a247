/*
 * Hands the raw settings-response body, unparsed, to UserProfileUpdater on the UI thread, so any
 * parsing and code checks happen there. Errors and the success hook do nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import app.http.HttpUtils;

class SettingCallback extends HttpUtils.ResponseHandler
{
    final SettingActivity activity;
    
    SettingCallback(final SettingActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onError(final Exception ex) {
    }
    
    @Override
    public void onRawResponse(final String s) throws Exception {
        this.activity.runOnUiThread(new UserProfileUpdater(this, s));
    }
    
    @Override
    public void onSuccess(final String s) throws Exception {
    }
}
