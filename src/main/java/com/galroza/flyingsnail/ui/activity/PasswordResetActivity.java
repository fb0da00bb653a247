package com.galroza.flyingsnail.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;

import org.aspectj.lang.JoinPoint;

/**
 * 重置密码
 */
public final class PasswordResetActivity extends MyActivity {

    @BindView(R.id.et_password_reset_password1)
    EditText mPasswordView1;
    @BindView(R.id.et_password_reset_password2)
    EditText mPasswordView2;

    public static void start(Context context, String phone, String code) {
        start(context, phone, code, null);
    }

    /**
     * Body that PasswordResetInvoker runs for the advised start call.
     */
    static void start(Context context, String phone, String code, JoinPoint joinPoint) {
        Intent intent = new Intent(context, PasswordResetActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_reset;
    }

    @Override
    protected void initListener() {
        setOnClickListener(R.id.btn_password_reset_commit);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_password_reset_commit) {
            // Both fields must hold the same non-empty password.
            String password = mPasswordView1.getText().toString();
            if (password.isEmpty() || !password.equals(mPasswordView2.getText().toString())) {
                toast("两次密码输入不一致");
                return;
            }
            toast("密码修改成功");
            finish();
        }
    }
}
