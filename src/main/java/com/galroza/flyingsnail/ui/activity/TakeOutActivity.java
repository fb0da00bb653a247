/*
 * Shows a vertical list of take-out entries. initData sets a vertical layout on the RecyclerView,
 * attaches a BannerAdapter with an item click listener, and then posts the data request, whose
 * TakeOutCallback receives this activity. As a ClickCallback, the activity exposes the bound
 * hintLayout through getHintLayout. Every show method hands this activity to HintViewHelper.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.widget.HintLayout;

import app.action.ClickCallback;
import app.action.HintViewHelper;
import app.http.HttpUtils;
import app.adapter.BannerAdapter;

public class TakeOutActivity extends MyActivity implements ClickCallback {
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_out;
    }

    @Override
    protected void initData() {
        // The adapter is created and attached before loadData runs, so the adapter field is set by
        // the time the request goes out.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new BannerAdapter(this);
        adapter.setOnItemClickListener(new TakeOutItemClickListener(this));
        rv.setAdapter(adapter);
        loadData();
    }
    @Override
    protected void initView() {

    }

    private void loadData() {
        // postEmpty sends a request to appWaiMaiData with no parameters, and TakeOutCallback
        // handles the reply.
        HttpUtils.postEmpty(ApiUrls.appWaiMaiData, new TakeOutCallback(this));
    }

    /**
     * Assigned in initData before the list or the request uses it.
     */
    BannerAdapter adapter;

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    @BindView(R.id.hintLayout)
    HintLayout hintLayout;

    /**
     * The two showLayout overloads differ only in whether the icon and text are given as resource
     * ids or as ready Drawable and CharSequence values. Both pass the values through unchanged.
     */
    @Override
    public void showLayout(@DrawableRes int drawableId, @androidx.annotation.StringRes int stringId, View.OnClickListener listener) {
        HintViewHelper.showLayout(this, drawableId, stringId, listener);
    }

    @Override
    public void showLayout(Drawable drawable, CharSequence text, View.OnClickListener listener) {
        HintViewHelper.showLayout(this, drawable, text, listener);
    }

    @Override
    public void showError(View.OnClickListener onClickListener) {
        HintViewHelper.showError(this, onClickListener);
    }

    /**
     * The loading overloads differ only in whether a resource id is passed on to HintViewHelper.
     */
    @Override
    public void showLoading(@RawRes int stringId) {
        HintViewHelper.showLoading(this, stringId);
    }

    @Override
    public void showLoading() {
        HintViewHelper.showLoading(this);
    }

    @Override
    public void showComplete() {
        HintViewHelper.showComplete(this);
    }

    /**
     * Like showComplete, this only delegates; the hint is shown by HintViewHelper using this
     * activity.
     */
    @Override
    public void showEmpty() {
        HintViewHelper.showEmpty(this);
    }
}
