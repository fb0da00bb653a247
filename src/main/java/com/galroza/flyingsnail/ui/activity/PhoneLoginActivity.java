/*
 * Drives a phone-number login screen: the user requests an SMS code for an 11-character number,
 * then submits phone and code to the SMS-login endpoint, which is posted only when the key field
 * is non-empty. Every request goes through HttpUtils.post2 with a callback object that is given
 * this activity. The class also takes third-party login results: activity results are passed on to
 * UmengHelper, and a successful login posts the returned user info together with the typed phone
 * to the third-party login endpoint.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.hjq.widget.view.CountdownView;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.umeng.Platform;
import com.galroza.umeng.ThirdPartyLogin;
import com.galroza.umeng.UmengHelper;

import app.base.lib.helper.InputTextHelper;
import app.base.lib.helper.KeyboardUtils;
import app.http.HttpUtils;
import app.http.StringUtils;

import java.util.HashMap;

/**
 * 手机号登录
 */
public final class PhoneLoginActivity extends MyActivity
        implements ThirdPartyLogin.LoginListener {

    @BindView(R.id.et_phone_reset_phone)
    EditText mPhoneView;
    @BindView(R.id.et_phone_reset_code)
    EditText mCodeView;
    @BindView(R.id.btn_phone_reset_commit)
    Button mCommitView;

    @BindView(R.id.cv_phone_reset_countdown)
    CountdownView mCountdownView;
    /**
     * This class only reads key; submitPhoneLogin posts only when it is non-empty and sends it as
     * the key parameter.
     */
    String key;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initView() {

    }

    /**
     * The listener's result decides whether mCommitView is enabled, rechecked as either field
     * changes: an 11-character phone with a 4-character code enables it, while a 10-character
     * phone keeps it disabled.
     */
    @Override
    protected void initListener() {
        // 手机号和验证码输入完整时才启用提交按钮
        InputTextHelper.with(this)
                .addView(mPhoneView)
                .addView(mCodeView)
                .setMain(mCommitView)
                .setListener(helper ->
                                mPhoneView.getText().toString().length() == 11
                                        && mCodeView.getText().toString().length() >= 4)
                .build();

        // 设置点击事件
        setOnClickListener(R.id.cv_phone_reset_countdown,
                R.id.btn_phone_reset_commit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same result is handed to UmengHelper after the default handling in super.
        UmengHelper.onActivityResult(this, requestCode, resultCode, data);
    }

    private void requestSmsCode() {
        final HashMap<String, Object> map = new HashMap<>();
        // Concatenating with an empty string turns the field's Editable into the String sent as
        // phone.
        map.put("phone", "" + mPhoneView.getText());
        HttpUtils.post2(ApiUrls.appSmsCode, map, null, new PhoneLoginCallback(this));
    }


    private void submitPhoneLogin() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("phone", "" + mPhoneView.getText());
        map.put("code", "" + mCodeView.getText());
        // Without a key the request is not sent and the user is told to send the code first.
        if (StringUtils.isNotEmpty(key)) {
            map.put("key", key);
            map.put("type", "android");
            HttpUtils.post2(ApiUrls.appSmsLogin, map, null, new PhoneLoginCallback2(this));
        } else {
            toast("请发送验证码");
        }

    }


    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_phone_reset_countdown://获取验证码
                KeyboardUtils.hideKeyboard(v);
                // A code is requested only for exactly 11 characters; any other length shows an
                // error and returns before any request.
                if (mPhoneView.getText().toString().length() != 11) {
                    toast(R.string.common_phone_input_error);
                    return;
                }
                requestSmsCode();

                break;
            case R.id.btn_phone_reset_commit://提交按钮
                submitPhoneLogin();
                break;
        }
    }

    private void loginWithUserInfo(final ThirdPartyLogin.UserInfo userInfo) {
        final HashMap<String, Object> map = new HashMap<>();

        // login_type is always wechat here, and onLoginSuccess sends every platform to this
        // method.
        map.put("login_type", "wechat");
        map.put("uid", userInfo.getUid());
        map.put("nickname", userInfo.getNickname());
        map.put("type", "android");
        map.put("avatar", userInfo.getAvatar());
        map.put("phone", "" + mPhoneView.getText());
        HttpUtils.post2(ApiUrls.appThirdLogin, map, null, new ThirdPartyLoginCallback(this, userInfo));
    }

    @Override
    public void onLoginSuccess(Platform media, ThirdPartyLogin.UserInfo userInfo) {
        switch (media) {
            case QQ:
            case WECHAT:
            default:
                loginWithUserInfo(userInfo);
                break;
        }

    }

    @Override
    public void onLoginError(Platform media, Throwable t) {
        // A null message from the throwable shows as the text null after the prefix.
        toast("第三方登录出错：" + t.getMessage());
    }

    @Override
    public void onLoginCancel(Platform media) {
        toast("取消第三方登录");
    }
}
