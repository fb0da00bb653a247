/*
 * Gives each page fragment a shared lifecycle. onViewCreated binds annotated views, finds the
 * first TitleBar in the view tree and routes its clicks back to this fragment, then hands the view
 * to the superclass. initFragment builds the views and, unless the page is lazy, runs the one-time
 * data and listener setup straight away; lazy pages run it on their first onResume while a view
 * exists. The mLoaded flag guards that setup and is cleared in onDestroyView, so a recreated view
 * loads again. The status bar, title, toast and loading-dialog helpers forward to ImmersionBar,
 * the TitleBar, ToastUtils and the attached MyActivity.
 */
package com.galroza.flyingsnail.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;

/**
 * 项目中 Fragment 懒加载基类
 */
public abstract class BaseFragment<A extends MyActivity> extends com.hjq.base.BaseFragment<A>
        implements View.OnClickListener, TitleBar.OnTitleBarListener {

    /** 状态栏沉浸 */
    private ImmersionBar mImmersionBar;
    /** 标题栏对象 */
    private TitleBar mTitleBar;
    /** 注解绑定 */
    private Unbinder mUnbinder;
    /** 是否已经加载过数据 */
    private boolean mLoaded;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding comes before the superclass sees the view, so annotated view fields are already
        // set when it handles the view.
        mUnbinder = ButterKnife.bind(this, view);
        mTitleBar = findTitleBar(view);
        if (mTitleBar != null) {
            mTitleBar.setOnTitleBarListener(this);
            // With the default false, ImmersionBar shifts the title bar so it sits below the
            // status bar; overriding isTitleBarHidden to true leaves it where the layout puts it.
            if (!isTitleBarHidden()) {
                ImmersionBar.setTitleBar(this, mTitleBar);
            }
        }
        // Called last, so the bindings and the title bar listener already exist when the
        // superclass continues.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initFragment() {
        initView();
        // Lazy pages wait for their first onResume.
        if (!isLazyLoad()) {
            loadFragment();
        }
    }

    private void loadFragment() {
        // The flag is set before setup, so later onResume calls skip it; data is loaded before
        // listeners are attached.
        mLoaded = true;
        initData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The getView() check keeps lazy loading from running when the fragment has no view.
        if (!mLoaded && getView() != null) {
            loadFragment();
        }
        // Applied on every resume, not only the first, but only for fragments that opt in.
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag makes the next view created for this same fragment run initData and
        // initListener again.
        mLoaded = false;
        if (mUnbinder != null) {
            // Unbinding releases the bound view fields; nulling the Unbinder stops a second
            // onDestroyView from unbinding again.
            mUnbinder.unbind();
            mUnbinder = null;
        }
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
     * 是否在第一次显示时才加载数据
     */
    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * 是否在 Fragment 使用沉浸式
     */
    protected boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * 状态栏字体深色模式
     */
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * 标题栏是否不避让状态栏
     */
    protected boolean isTitleBarHidden() {
        return false;
    }

    /**
     * 初始化沉浸式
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
        // Built once on first use and then reused, so createStatusBarConfig is called at most once
        // per fragment.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * Depth-first search: returns the view itself if it is a TitleBar, otherwise the first match
     * among the children in order. It returns null when there is none, which leaves mTitleBar
     * null, so setTitle does nothing.
     */
    private static TitleBar findTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar titleBar = findTitleBar(group.getChildAt(i));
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

    /**
     * 设置标题栏的标题
     */
    public void setTitle(@StringRes int id) {
        setTitle(getString(id));
    }

    public void setTitle(CharSequence title) {
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
        }
    }

    @Override
    public void onLeftClick(View view) {
        // By default the left title button calls finish().
        finish();
    }

    @Override
    public void onTitleClick(View view) {}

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
     * 显示加载对话框
     */
    public void showDialog() {
        // When no activity is attached (null), the call is ignored.
        A activity = getAttachActivity();
        if (activity != null) {
            activity.showDialog();
        }
    }

    /**
     * 隐藏加载对话框
     */
    public void hideDialog() {
        A activity = getAttachActivity();
        if (activity != null) {
            activity.hideDialog();
        }
    }
}
