/*
 * Handles three phone flows selected by the intent's type extra: 2 works on the current phone
 * before changing it, 3 binds a new phone, and any other value binds a phone to a WeChat login
 * using the nickname, avatar and uid from the intent. The countdown view requests a code after
 * checking that the number has 11 characters. The commit button sends the phone, code and optional
 * key to the endpoint for the current type, each with its own callback. Through InputTextHelper
 * the commit button depends on an 11-character phone and a code of at least four characters.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.CountdownView;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;

import app.http.HttpUtils;
import app.http.StringUtils;
import app.base.lib.helper.InputTextHelper;

import java.util.HashMap;

/**
 * desc   : 绑定或重设手机号
 */
public class BindPhoneActivity extends MyActivity   {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.cv_phone_reset_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.btn_phone_reset_commit)
    Button mCommitView;
    @BindView(R.id.et_phone_reset_phone)
    EditText mPhoneView;
    @BindView(R.id.et_phone_reset_code)
    EditText mCodeView;

    /**
     * Optional key sent with every commit request when non-empty; it is never assigned inside this
     * class, so it stays null unless another class in the package sets it.
     */
    String key;
    private int type;
    private String avatar;
    private String nickname;
    private String uid;
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is absent, which falls into the WeChat branch both here and
        // in onClick.
        type = getIntent().getIntExtra("type",0);
        if (type == 2) {
            titleBar.setTitle("换绑手机号");
            phone = getIntent().getStringExtra("phone");
            mPhoneView.setText(phone);
            // In type 2 the current number is fixed, so the user only enters the code for it.
            mPhoneView.setEnabled(false);
            mCommitView.setText("下一步");
        } else if (type == 3) {
            titleBar.setTitle("绑定新手机号");
        } else {
            nickname = getIntent().getStringExtra("nickname");
            avatar = getIntent().getStringExtra("avatar");
            uid = getIntent().getStringExtra("uid");
        }
    }



    @Override
    protected void initListener() {
        // 给这个 View 设置依赖关系
        InputTextHelper.with(this)
                .addView(mPhoneView)
                .addView(mCodeView)
                .setMain((View) mCommitView)
                .setListener(s -> mPhoneView.getText().toString().length() == 11 && mCodeView.getText().toString().length() >= 4)
                .build();
        setOnClickListener(R.id.cv_phone_reset_countdown, R.id.btn_phone_reset_commit);
    }


    private void bindWechat(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", mPhoneView.getText() + "");
        params.put("code", mCodeView.getText() + "");

        if (StringUtils.isNotEmpty(key)) {
            params.put("key", key);
        }
        params.put("type", "android");
        params.put("login_type", "wechat");
        // uid is put even when null, unlike avatar and nickname, which are skipped when empty.
        params.put("uid", uid);
        if (StringUtils.isNotEmpty(avatar)) {
            params.put("avatar",avatar);
        }
        if (StringUtils.isNotEmpty(nickname)) {
            params.put("nickname",nickname);
        }

        HttpUtils.post2(ApiUrls.appThirdLoginBindPhone,params,null,new BindPhoneLoginCallback(this));
    }

    private void bindNewPhone()
    {
        HashMap<String, Object> params = new HashMap<>();

        if (StringUtils.isNotEmpty(key)) {
            params.put("key", key);
        }
        params.put("code", mCodeView.getText() + "");
        params.put("phone", mPhoneView.getText() + "");

        HttpUtils.put2(ApiUrls.appChangeBindPhone,params,null,new BindPhoneCallback2(this));

    }

    private void sendSmsCode() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", mPhoneView.getText().toString() );

        HttpUtils.post2(ApiUrls.appSmsCode, params,null,new BindPhoneCallback(this));
    }

    private void sendVerifyCode() {

        // For type 3 the phone goes as a GET query parameter instead of the POST body used by
        // sendSmsCode.
        HttpUtils.get( ApiUrls.appSmsCodeAuthPhone + "?phone=" + mPhoneView.getText(), new SendCodeCallback(this));
    }

    private void changePhone() {

        HashMap<String, Object> params = new HashMap<>();
        if (StringUtils.isNotEmpty(key)) {
            params.put("key", key);
        }
        params.put("code", mCodeView.getText() + "");
        params.put("phone", mPhoneView.getText() + "");
        // Used for type 2: the fields go as query parameters of a GET, and
        // BindPhoneSuccessCallback handles the reply.
        HttpUtils.getWithQuery(ApiUrls.appVerBindPhone,params,null,new BindPhoneSuccessCallback(this));
    }

    @Override
    @SingleClick //快速点击
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_phone_reset_countdown:
                if (mPhoneView.getText().toString().length() != 11) {
                    toast(R.string.common_phone_input_error);
                    return;
                }
                if (type == 3) {
                    sendVerifyCode();
                } else {
                    sendSmsCode();
                }

                break;
            case R.id.btn_phone_reset_commit:
                // The commit branches follow the same type values as initData.
                if (type == 2) {
                    changePhone();
                } else if (type == 3) {
                    bindNewPhone();
                } else {
                    bindWechat();
                }

                break;
        }
    }



}
