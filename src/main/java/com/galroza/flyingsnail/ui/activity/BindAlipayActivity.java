/*
 * Lets the user bind an Alipay account by entering a real name and account number. On start it
 * requests cash data through AlipayInfoCallback. Pressing the bind button checks that both fields
 * are non-empty, showing a toast for the first empty one, before posting account and real_name
 * with BindAlipayCallback handling the reply. Whenever the screen is destroyed it posts a
 * bind_alipay event on EventBus, whether or not binding succeeded.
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
import com.galroza.flyingsnail.net.module.MessageWrap;

import app.http.HttpUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定支付宝
 */
public class BindAlipayActivity extends MyActivity   {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.btn_bind)
    Button  btn_bind;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_alipay;
    }

    @Override
    protected void initData() {
        loadAlipayInfo();
    }

    private void bindAlipay(){
        HashMap<String, Object> params = new HashMap<>();
        // Concatenating with an empty string turns the Editable text into a String for the request
        // map.
        params.put("account", et_account.getText() + "");
        params.put("real_name" ,et_name.getText() + "");
        HttpUtils.post2(ApiUrls.appBindAlipay, params,null,new BindAlipayCallback(this));
    }

    private void loadAlipayInfo(){
        HttpUtils.postEmpty( ApiUrls.appCashData, new AlipayInfoCallback(this));
    }


    @Override
    protected void initListener() {
        setOnClickListener(R.id.btn_bind);
    }

    @Override
    @SingleClick //快速点击
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bind:
                // The name is checked before the account, so when both are empty only the name
                // toast appears.
                if ((et_name.getText() + "").isEmpty()) {
                    toast("请填写真实姓名");
                    return;
                } else if((et_account.getText() + "").isEmpty()){
                    toast("请填写支付宝账号");
                    return;
                }
                bindAlipay();
                break;

        }
    }



    @Override
    protected  void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(MessageWrap.getInstance("bind_alipay"));
    }

}
