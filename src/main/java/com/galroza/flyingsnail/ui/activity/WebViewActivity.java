/*
 * Web content screen chosen by the type intent extra. For guide, it posts the id extra as teach_id
 * to the teaching-detail endpoint. For every other type, it sets a title for the known agreement
 * types and fetches the agreement with type as the conf query parameter.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.widget.BrowserView;

import app.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends MyActivity {


    @BindView(R.id.web_view)
    BrowserView webView;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    private String type,content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");

        // guide returns early, so it keeps the layout's title and never calls loadAgreement.
        if(type.equals("guide")){
            loadGuide();
            return;
        }
        // An unrecognised type keeps the default title but still loads an agreement.
        if(type.equals("member")){
            titleBar.setTitle("用户协议");
        }else if(type.equals("privacy")){
            titleBar.setTitle("隐私协议");
        }else if(type.equals("spread_rule")){
            titleBar.setTitle("推广规则");
        }
        loadAgreement();
    }

    private void loadGuide() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");

        HashMap<String, Object> params = new HashMap<>();
        params.put("teach_id", id);

        HttpUtils.post2(ApiUrls.appUserTeachDetail, params,null, new WebViewCallback(this));
    }

    @Override
    protected void initListener() {

    }

    /**
     * Reads the type field, so it depends on initData having set type first.
     */
    public void loadAgreement(){

        HashMap<String, Object> params = new HashMap<>();
        params.put("conf", type);
        HttpUtils.getWithQuery(ApiUrls.appGetAgreement, params,null, new WebLoadCallback(this));
    }
}
