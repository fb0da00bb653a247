/*
 * Password-reset screen with the activity_password_reset layout. It is opened carrying the phone
 * number and verification code as extras.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;

import org.aspectj.lang.JoinPoint;

/**
 * 重置密码
 */
public final class PasswordResetActivity extends MyActivity {

    /**
     * Body that PasswordResetInvoker runs for the advised start call.
     */
    static void start(Context context, String phone, String code, JoinPoint joinPoint) {
        // Only the "phone" and "code" extras are passed. The joinPoint argument is not read here.
        Intent intent = new Intent(context, PasswordResetActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_reset;
    }
}
