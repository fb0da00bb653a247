/*
 * Ends the splash screen once the permission request answers. Whether permissions are granted or
 * denied, SplashActivity starts HomeActivity and then finishes itself, so the outcome never blocks
 * entry.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.permissions.OnPermission;

import java.util.List;

class SplashPermissionCallback implements OnPermission {

    final SplashActivity activity;

    SplashPermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
        activity.startActivity(HomeActivity.class);
        activity.finish();
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
        activity.startActivity(HomeActivity.class);
        activity.finish();
    }
}
