/*
 * Lets the user edit a WeChat ID. The field is prefilled from the wechat intent extra. The title
 * bar's right action submits the text when it is non-empty, and WriteWechatCallback handles the
 * reply.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;

import app.http.HttpUtils;
import app.http.StringUtils;

import java.util.HashMap;

public class WriteWechatActivity extends MyActivity {
    @BindView(R.id.wechat_num)
    EditText wechatNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_wechat;
    }

    @Override
    protected void initData() {
        // A missing extra gives null, which leaves the field empty.
        wechatNum.setText(getIntent().getStringExtra("wechat"));
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onRightClick(View view) {
        // The text is checked as typed, without trimming. StringUtils.isNotEmpty alone decides
        // whether it is submitted.
        if (StringUtils.isNotEmpty(wechatNum.getText().toString())){
            submitWechat();
        }else {
            toast("请填写微信号");
        }
    }

    private void submitWechat() {
        HashMap<String,Object> map = new HashMap<>();
        // The same untrimmed text is sent under the single key wechat.
        map.put("wechat",wechatNum.getText().toString());
        HttpUtils.post2(ApiUrls.appBindWechat, map, null, new WriteWechatCallback(this));
    }
}
