/*
 * Handles the profile-update response, carrying the new avatar url and nickname with it. When
 * result.sub_code is 1000, UserUpdateRunnable applies them on the UI thread; any other code shows
 * the server's sub_msg.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class UserUpdateCallback extends HttpUtils.ResponseHandler
{
    final SettingActivity activity;
    /**
     * Either value may be empty; UserUpdateRunnable then leaves that part of the screen unchanged.
     */
    final String avatarUrl;
    final String name;
    
    UserUpdateCallback(final SettingActivity activity, final String avatarUrl, final String name) {
        super();
        this.activity = activity;
        this.avatarUrl = avatarUrl;
        this.name = name;
    }
    
    @Override
    public void onError(final Exception ex) {
    }
    
    @Override
    public void onRawResponse(final String s) throws Exception {
        final JSONObject jsonObject = JSON.parseObject(s);
        final JSONObject jsonObject2 = jsonObject.getJSONObject("result");
        if (jsonObject2.getInteger("sub_code") == 1000) {
            this.activity.runOnUiThread(new UserUpdateRunnable(this));
        }
        else {
            // This toast is issued from the callback itself, not through runOnUiThread.
            this.activity.toast(jsonObject2.getString("sub_msg"));
        }
    }
    
    @Override
    public void onSuccess(final String s) throws Exception {
    }
}
