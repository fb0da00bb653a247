/*
 * Shows withdrawal history in a vertical list with pull-to-refresh and load-more. loadList posts
 * the current page, with a page size of 20, and WithdrawCallback handles the reply. page starts at
 * 1 and total at 0. Nothing in this class changes either one, so the refresh and load-more
 * listeners and the callback, which all receive this activity, are the ones that can. The hint
 * methods each delegate to HintViewHelper with this activity. getHintLayout supplies the bound
 * HintLayout for those calls.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.WithdrawAdapter;
import app.http.HttpUtils;

import app.action.ClickCallback;
import app.action.HintViewHelper;

import java.util.HashMap;

public class WithdrawListActivity extends MyActivity implements ClickCallback {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.hintLayout)
    HintLayout hintLayout;
    WithdrawAdapter adapter;

    int page = 1, total;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdra_list;
    }

    @Override
    protected void initData() {
        // The request is sent before adapter is created and assigned. Anything that reads adapter
        // while handling the reply needs initData to have returned first.
        loadList();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        adapter = new WithdrawAdapter(this);
        rv.setAdapter(adapter);
        // setOnRefreshListener returns the layout, so the load-more listener is chained onto the
        // same SmartRefreshLayout.
        smartRefreshLayout.setOnRefreshListener(new WithdrawRefreshListener(this)).setOnLoadMoreListener(new WithdrawListLoadMoreListener(this));
    }

    final void loadList() {
        HashMap<String, Object> paramMap = new HashMap<>();
        // page is sent as it stands: 1 on the first load, or whatever the listeners or callback
        // have set since.
        paramMap.put("page", page);
        paramMap.put("page_size", 20);
        HttpUtils.post2(ApiUrls.appCashList, paramMap, null, new WithdrawCallback(this));
    }

    @Override
    protected void initListener() {

    }

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    @Override
    public void showComplete() {
        HintViewHelper.showComplete(this);
    }

    @Override
    public void showEmpty() {
        HintViewHelper.showEmpty(this);
    }

    @Override
    public void showLayout(@DrawableRes int resId, @StringRes int hintId, android.view.View.OnClickListener listener) {
        HintViewHelper.showLayout(this, resId, hintId, listener);
    }

    @Override
    public void showLoading(@RawRes int hintId) {
        HintViewHelper.showLoading(this, hintId);
    }

    @Override
    public void showLayout(Drawable icon, CharSequence hint, android.view.View.OnClickListener listener) {
        HintViewHelper.showLayout(this, icon, hint, listener);
    }

    @Override
    public void showError(android.view.View.OnClickListener listener) {
        HintViewHelper.showError(this, listener);
    }

    @Override
    public void showLoading() {
        HintViewHelper.showLoading(this);
    }
}
