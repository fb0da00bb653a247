/*
 * Passes ThirdPartyLogin's three callbacks to PhoneLoginActivity. Each outcome goes unchanged to
 * the activity method of the same name, so all login handling lives in the activity.
 */
package com.galroza.flyingsnail.ui.activity;

import com.galroza.umeng.Platform;
import com.galroza.umeng.ThirdPartyLogin;

class PhoneLoginListener implements ThirdPartyLogin.LoginListener {
    final PhoneLoginActivity activity;

    PhoneLoginListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginSuccess(Platform platform, ThirdPartyLogin.UserInfo userInfo) {
        activity.onLoginSuccess(platform, userInfo);
    }

    @Override
    public void onLoginError(Platform platform, Throwable t) {
        activity.onLoginError(platform, t);
    }

    @Override
    public void onLoginCancel(Platform platform) {
        activity.onLoginCancel(platform);
    }
}
