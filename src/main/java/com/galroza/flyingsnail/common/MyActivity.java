/*
 * Base for every app screen. initActivity first opens the login screen when a screen requires
 * login and no token is stored; otherwise it runs the inherited setup and then initListener.
 * initLayout binds views, finds the first TitleBar under the content view, routes its clicks here
 * and applies the status bar config. One loading dialog is shared by all callers through a
 * counter: each showDialog adds one, each hideDialog removes one, and the dialog closes only when
 * the count is back at zero. Both dialog calls move to the main thread when they are made from
 * another thread.
 */
package com.galroza.flyingsnail.common;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.galroza.flyingsnail.ui.activity.LoginActivity;
import com.galroza.flyingsnail.ui.dialog.LoadingDialog;

import app.http.SpUtils;

/**
 * 项目中的 Activity 基类
 */
public abstract class MyActivity extends BaseActivity implements View.OnClickListener, TitleBar.OnTitleBarListener {

    /** 标题栏对象 */
    private TitleBar mTitleBar;
    /** 状态栏沉浸 */
    private ImmersionBar mImmersionBar;
    /** 加载对话框 */
    private BaseDialog mDialog;
    /** 对话框数量 */
    private int mDialogTotal;

    @Override
    protected void initActivity() {
        // Screens that need a login open the login page instead while no token is stored.
        if (shouldCheckLogin() && "".equals(SpUtils.getString2(this, "token", ""))) {
            // The return skips super.initActivity and initListener, so none of this screen's own
            // setup runs after the redirect.
            startActivity(LoginActivity.class);
            finish();
            return;
        }
        super.initActivity();
        // Runs after the inherited setup, so it comes after initView and initData have had their
        // turn in that setup.
        initListener();
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        ButterKnife.bind(this);
        // The search starts at the children of android.R.id.content, so only views from the
        // activity's own layout are found.
        mTitleBar = findTitleBar(getContentView());
        if (mTitleBar != null) {
            mTitleBar.setOnTitleBarListener(this);
        }
        // initImmersionBar is a hook: a subclass that overrides it without calling super skips the
        // default status bar setup.
        initImmersionBar();
    }

    @Override
    protected void initView() {}

    @Override
    protected void initData() {}

    /**
     * 初始化监听
     */
    protected void initListener() {}

    /**
     * 是否需要登录才能进入
     */
    protected boolean shouldCheckLogin() {
        return false;
    }

    /**
     * 是否可以侧滑返回
     */
    protected boolean isSwipeEnabled() {
        return true;
    }

    /**
     * 状态栏字体深色模式
     */
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected void initImmersionBar() {
        initStatusBar();
    }

    /**
     * 应用状态栏配置，并让标题栏避开状态栏
     */
    protected void initStatusBar() {
        // The config is applied first, then the title bar is offset so its top clears the status
        // bar.
        getStatusBarConfig().init();
        if (mTitleBar != null) {
            ImmersionBar.setTitleBar(this, mTitleBar);
        }
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont());
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    public ImmersionBar getStatusBarConfig() {
        // Created once on first use and reused afterwards.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    public ViewGroup getContentView() {
        return findViewById(android.R.id.content);
    }

    /**
     * Depth-first over the children only; the group passed in is never tested itself. A null
     * group, or no match, gives null.
     */
    private static TitleBar findTitleBar(ViewGroup group) {
        if (group == null) {
            return null;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            } else if (view instanceof ViewGroup) {
                TitleBar titleBar = findTitleBar((ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    @Override
    public void setTitle(@StringRes int id) {
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        // super.setTitle keeps the window title in step, and the TitleBar, when present, shows the
        // same text.
        super.setTitle(title);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
        }
    }

    /**
     * 标题栏左边的 View 被点击了
     */
    @Override
    public void onLeftClick(View view) {
        finish();
    }

    /**
     * 标题栏中间的 View 被点击了
     */
    @Override
    public void onTitleClick(View view) {}

    /**
     * 标题栏右边的 View 被点击了
     */
    @Override
    public void onRightClick(View view) {}

    @Override
    public void onClick(View view) {}

    /**
     * 设置点击事件，交给 {@link #onClick(View)}
     */
    public void setOnClickListener(@IdRes int... ids) {
        setOnClickListener(this, ids);
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void toast(@StringRes int id) {
        ToastUtils.show(id);
    }

    /**
     * 当前加载对话框是否在显示中
     */
    public boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * 显示加载对话框
     */
    public void showDialog() {
        // Off the main thread, the call reposts itself through post and returns, so the counter
        // and the dialog are only touched on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(this::showDialog);
            return;
        }
        // The count goes up even when the activity is finishing, so every showDialog still needs a
        // matching hideDialog. Example: two requests call showDialog and the count is 2; the first
        // hideDialog leaves 1 and the dialog stays up; the second brings it to 0 and dismisses it.
        mDialogTotal++;
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // One non-cancelable dialog is built on first need and reused for every later show.
        if (mDialog == null) {
            mDialog = new LoadingDialog.Builder(this)
                    .setCancelable(false)
                    .create();
        }
        // The isShowing check keeps a second caller from showing the same dialog again.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 隐藏加载对话框
     */
    public void hideDialog() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(this::hideDialog);
            return;
        }
        // The count never goes below zero, so extra hideDialog calls leave it at 0.
        if (mDialogTotal > 0) {
            mDialogTotal--;
        }
        // Dismissal is skipped while the activity is finishing; onDestroy dismisses the dialog in
        // that case.
        if (mDialogTotal == 0 && mDialog != null && mDialog.isShowing() && !isFinishing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        if (isShowDialog()) {
            mDialog.dismiss();
        }
        // The reference is dropped so the dialog is not held after the activity is gone.
        mDialog = null;
        super.onDestroy();
    }
}
