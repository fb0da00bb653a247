/*
 * Runs a third-party login through SocialService and reports the result to a
 * ThirdPartyLogin.LoginListener. login posts the work to a main-looper Handler, so the callback
 * runs later on the main thread rather than inside the login call.
 */
package com.galroza.umeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.galroza.umeng.service.SocialService;

/**
 * 第三方登录入口
 */
public final class UmengHelper {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UmengHelper() {}

    /**
     * 第三方登录，结果在主线程回调给 listener
     */
    public static void login(Activity activity, Platform platform, ThirdPartyLogin.LoginListener listener) {
        HANDLER.post(() -> {
            // Checked when the posted task runs, not when login is called. An activity that
            // started finishing in the meantime gets no callback, and neither does a null
            // listener.
            if (activity.isFinishing() || listener == null) {
                return;
            }
            try {
                SocialService.User user = SocialService.login(platform.name());
                // A null user is reported as a cancel rather than an error.
                if (user == null) {
                    listener.onLoginCancel(platform);
                } else {
                    listener.onLoginSuccess(platform, new ThirdPartyLogin.UserInfo(user.uid, user.name, user.avatar));
                }
            } catch (Exception e) {
                listener.onLoginError(platform, e);
            }
        });
    }

    /**
     * 登录页面的 onActivityResult 交给这里
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // 登录结果直接由 login 回调，这里没有要处理的
    }
}
