/*
 * Screen for binding a parent invite code. The confirm button is kept in step with a check that
 * the entered code has at least four characters. Confirming posts the code together with the token
 * passed in the intent, and LoginCallback handles the reply.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;

import app.http.HttpUtils;

import app.base.lib.helper.InputTextHelper;

import java.util.HashMap;

public class InviteCodeActivity extends MyActivity {

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.btn_sure)
    Button btn_sure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        InputTextHelper.with(this).addView(et_code)
                .setMain((View) btn_sure)
                .setListener(helper -> et_code.getText().toString().length() >= 4) //有效的逻辑判断
                .build();
        setOnClickListener(new int[]{R.id.btn_sure});
    }


    private void submitInviteCode() {
        HashMap<String, Object> headers = new HashMap<>();
        // The token extra is sent as the Authorization header; if the intent has no such extra,
        // the value is null.
        headers.put("Authorization", getIntent().getStringExtra("token"));
        HashMap<String, Object> params = new HashMap<>();
        params.put("invite_code", et_code.getText() + "");
        HttpUtils.post2(ApiUrls.appBindParentCode, params, headers, new LoginCallback(this));
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sure) {
            //点击确定
            submitInviteCode();
        }
    }
}
