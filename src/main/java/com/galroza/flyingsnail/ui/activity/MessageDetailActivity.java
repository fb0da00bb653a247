/*
 * Shows one notice. initData sets the title bar from the "title" extra, reads the notice id and
 * read flag from the intent, and requests the detail from appNoticeDetail; MessageDetailCallback
 * handles the reply.
 */
package com.galroza.flyingsnail.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;

import app.http.HttpUtils;

import java.util.HashMap;

public class MessageDetailActivity extends MyActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_detail)
    TextView tv_detail;

    private String messageId;
    private int isRead;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initData() {
        titleBar.setTitle(getIntent().getStringExtra("title"));
        // is_read defaults to 0 when the extra is absent, and it is sent to the server unchanged
        // together with the notice id.
        isRead=getIntent().getIntExtra("is_read",0);
        messageId=getIntent().getStringExtra("id");
        loadMessageDetail();
    }

    @Override
    protected void initListener() {

    }

    private void loadMessageDetail(){
        HashMap<String,Object> objectHashMap=new HashMap<>();
        objectHashMap.put("notice_id",messageId);
        objectHashMap.put("is_read",isRead);
        HttpUtils.getWithQuery(ApiUrls.appNoticeDetail,objectHashMap,
                null,new MessageDetailCallback(this));
    }
}
