/*
 * Displays one question: the "title" extra goes into the title bar and the "content" extra into
 * the text view, both read once in initData.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;

public class QuestionDetailActivity extends MyActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    @Override
    protected void initData() {
        Intent intent=getIntent();
        // A missing extra makes getStringExtra return null.
        title.setTitle(intent.getStringExtra("title"));
        tv_content.setText(intent.getStringExtra("content"));
    }

    @Override
    protected void initListener() {

    }
}
