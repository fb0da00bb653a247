/*
 * Collects a feedback entry: a question category, optional text and an optional picture. The list
 * of categories is requested from the server when the screen opens and is held in classes, which
 * is also handed to the list adapter. The index picked through the list's radio button is kept in
 * classifyIndex. Submitting is refused until an index is set. Otherwise a non-cancelable loading
 * dialog is shown and a multipart request is posted with the category name, the text and the image
 * path.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.ui.dialog.LoadingDialog;

import app.adapter.FeedbackAdapter;
import app.http.HttpUtils;
import app.http.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedbackActivity extends MyActivity {

    @BindView(R.id.iv_img)
    ImageView iv_img;


    @BindView(R.id.et_content)
    EditText et_content;


    String imgUrl;

    BaseDialog dialog;
    @BindView(R.id.rv)
    RecyclerView rv;

    FeedbackAdapter adapter;
    /**
     * -1 marks "nothing chosen"; onClick checks for it before any submit. Any other value is used
     * as an index into classes.
     */
    int classifyIndex = -1;
    /**
     * The same list object is passed to the adapter in initData, and its entries are the category
     * names sent to the server.
     */
    List<String> classes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }


    @Override
    protected void initData() {
        loadQuestionTypes();


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);

        adapter = new FeedbackAdapter(this);
        //设置数据
        adapter.setData(classes);
        adapter.setOnChildClickListener(R.id.rb,new FeedbackItemClickListener(this));
        rv.setAdapter(adapter);

    }


    @Override
    protected void initListener() {
        setOnClickListener(R.id.btn_commit,R.id.iv_img);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
                PhotoActivity.start(this,new PhotoSelectedHandler(this));
                break;
            case R.id.btn_commit:
                // Guards submitFeedback, which reads classes.get(classifyIndex) and would fail on
                // -1.
                if (classifyIndex == -1) {
                    toast("请选择问题点");
                } else {
                    // The dialog is kept in a field and cannot be canceled by the user, so it
                    // stays on screen until code holding this activity dismisses it.
                    dialog = new LoadingDialog.Builder(this)
                            .setMessage("请稍等...")
                            .setCancelable(false).show();
                    submitFeedback();
                }

                break;
        }
    }

    private void submitFeedback() {

        HashMap<String, Object> ops = new HashMap<>();

        // The server receives the category text, not its position: with classes ["A","B"] and
        // classifyIndex 1, "B" is sent.
        ops.put("classify", classes.get(classifyIndex));

        // The text is converted through string concatenation, so the check looks at its contents.
        // "content" is only added when the user typed something.
        if (StringUtils.isNotEmpty(et_content.getText() + "")) {
            ops.put("content", et_content.getText() + "");
        }

        HashMap<String, String> files = new HashMap<>();
        // imgUrl is only set once a photo is chosen through PhotoSelectedHandler, so without a
        // picture this entry holds null.
        files.put("img", imgUrl);
        HttpUtils.postMultipart(ApiUrls.appSubmitFeedback, ops, null, files,new FeedbackSubmitCallback(this));
    }

    private void loadQuestionTypes() {

        HttpUtils.postEmpty(ApiUrls.appFeedbackClassify, new FeedbackCallback(this));

    }

}
