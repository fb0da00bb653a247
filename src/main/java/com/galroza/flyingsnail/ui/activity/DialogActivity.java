/*
 * Demo screen for the app's dialog builders. Each of seven buttons opens one kind of dialog, and
 * each dialog reports back through a listener object built with this activity. initListener
 * registers the button ids, and onClick picks the dialog by the tapped view's id.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.ui.dialog.InputDialog;
import com.galroza.flyingsnail.ui.dialog.MenuDialog;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;
import com.galroza.flyingsnail.ui.dialog.SelectDialog;
import com.galroza.flyingsnail.ui.dialog.ShareDialog;
import com.galroza.flyingsnail.ui.dialog.TimeDialog;

/**
 *    desc   : 对话框使用案例
 */
public final class DialogActivity extends MyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog;
    }

    @Override
    protected void initListener() {
        // Every id listed here sends its clicks to onClick below. An id added here also needs a
        // case in the switch, or its taps fall to the default branch and do nothing.
        setOnClickListener(R.id.btn_dialog_message, R.id.btn_dialog_input, R.id.btn_dialog_single_select, R.id.btn_dialog_more_select,
                R.id.btn_dialog_menu, R.id.btn_dialog_time, R.id.btn_dialog_share);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dialog_message:
                new MessageDialog.Builder(this)
                        .setTitle("我是标题")
                        .setMessage("我是内容")
                        .setListener(new DialogActionListener(this))
                        .show();
                break;
            case R.id.btn_dialog_input:
                new InputDialog.Builder(this)
                        .setTitle("我是标题")
                        .setContent("我是内容")
                        .setListener(new DialogResultListener(this))
                        .show();
                break;
            case R.id.btn_dialog_single_select:
                // Single-choice list: selectItems(0) preselects the first item, 开发, so the dialog
                // opens with one choice already made.
                new SelectDialog.Builder(this)
                        .setItems("开发", "测试", "产品", "设计")
                        .selectItems(0)
                        .setListener(new ConfirmDialogListener(this))
                        .show();
                break;
            // Multi-choice variant over four items. setMinCount(1) and setMaxCount(3) bound how
            // many of them may be confirmed, for example at least one and at most three of the
            // four sports.
            case R.id.btn_dialog_more_select:
                new SelectDialog.Builder(this)
                        .setItems("篮球", "足球", "排球", "羽毛球")
                        .setMinCount(1)
                        .setMaxCount(3)
                        .setListener(new ChoiceDialogListener(this))
                        .show();
                break;
            case R.id.btn_dialog_menu:
                // The menu gets three plain string entries. 取消 is one of them, so it is passed to
                // InputDialogListener like the other two entries.
                new MenuDialog.Builder(this)
                        .setList("选择拍照", "选取相册", "取消")
                        .setListener(new InputDialogListener(this))
                        .show();
                break;
            case R.id.btn_dialog_time:
                new TimeDialog.Builder(this)
                        .setTitle("请选择时间")
                        .setListener(new TimePickListener(this))
                        .show();
                break;
            case R.id.btn_dialog_share:
                // ShareDialog takes its listener through setCallback, unlike the other builders
                // here, which use setListener.
                new ShareDialog.Builder(this)
                        .setTitle("分享标题")
                        .setContent("分享描述")
                        .setCallback(new DialogShareListener(this))
                        .show();
                break;
            default:
                break;
        }
    }
}
