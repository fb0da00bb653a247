/*
 * Shows questions in two lists: a horizontal title strip and a vertical content list. initData
 * sends the request first and then builds both adapters. QuestionCallback handles the reply,
 * QuestionItemClickListener handles title taps and QuestionDetailClickListener handles content
 * taps, and each of them is given this activity. The questions field and both adapters are
 * package-visible, so classes in this package that hold the activity can read or change them.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.QuestionBean;
import com.galroza.flyingsnail.widget.HintLayout;

import app.action.ClickCallback;
import app.http.HttpUtils;
import app.adapter.QuestionAdapter;
import app.adapter.QuestionTitleAdapter;

import java.util.ArrayList;
import java.util.List;

public class QuestionActivity extends MyActivity implements ClickCallback{
    @BindView(R.id.rv_title)
    RecyclerView rv_title;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.hintLayout)
    HintLayout hintLayout;

    QuestionTitleAdapter titleAdapter;
    QuestionAdapter contentAdapter;

    /**
     * Starts as an empty list rather than null, so reading it before any reply arrives gives size
     * 0.
     */
    List<QuestionBean> questions=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    protected void initData() {
        // The request goes out before either adapter is assigned below. Anything
        // QuestionCallback does with titleAdapter or contentAdapter must therefore run after
        // initData returns.
        loadQuestions();
        // Titles scroll sideways and content scrolls vertically. Each RecyclerView needs its
        // layout manager before it can lay out items.
        LinearLayoutManager manager1=new LinearLayoutManager(QuestionActivity.this,LinearLayoutManager.HORIZONTAL,false);
        rv_title.setLayoutManager(manager1);
        titleAdapter=new QuestionTitleAdapter(QuestionActivity.this);
        titleAdapter.setOnItemClickListener(new QuestionItemClickListener(QuestionActivity.this));
        rv_title.setAdapter(titleAdapter);

        LinearLayoutManager manager2=new LinearLayoutManager(QuestionActivity.this,LinearLayoutManager.VERTICAL,false);
        rv.setLayoutManager(manager2);
        contentAdapter=new QuestionAdapter(QuestionActivity.this);
        contentAdapter.setOnItemClickListener(new QuestionDetailClickListener(QuestionActivity.this));
        rv.setAdapter(contentAdapter);
    }

    @Override
    protected void initListener() {

    }

    private void loadQuestions(){
        // Sends no parameters. The result is handled by QuestionCallback.
        HttpUtils.postEmpty(ApiUrls.appQas,new QuestionCallback(QuestionActivity.this));
    }

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }
}
