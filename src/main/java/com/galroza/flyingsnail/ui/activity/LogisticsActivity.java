/*
 * Shows the logistics of one order. The launching intent supplies "type" and "order_id", a
 * vertical list gets a LogisticsAdapter2, and a single GET request with those two values as query
 * parameters is sent with LogisticsCallback. The ClickCallback hint-layout methods all delegate to
 * HintViewHelper, which works through the HintLayout returned by getHintLayout.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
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

import app.action.ClickCallback;
import app.action.HintViewHelper;
import app.adapter.LogisticsAdapter2;
import app.http.HttpUtils;

import java.util.HashMap;

public class LogisticsActivity extends MyActivity implements ClickCallback {
    /**
     * Created in initData before the request is sent.
     */
    LogisticsAdapter2 adapter;
    private String orderId;
    @BindView(R.id.hintLayout)
    HintLayout hintLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Either extra may be absent, in which case the request carries a null value for it.
        final Intent intent = this.getIntent();
        this.type = intent.getStringExtra("type");
        this.orderId = intent.getStringExtra("order_id");
        // 1 is the vertical orientation, and false keeps the normal item order.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        this.rv.setLayoutManager(layoutManager);
        this.adapter = new LogisticsAdapter2(this);
        this.rv.setAdapter(this.adapter);
        // Runs last, so the adapter is attached before any response arrives.
        this.requestLogistics();
    }

    @Override
    public HintLayout getHintLayout() {
        return this.hintLayout;
    }

    @Override
    public void showLayout(@DrawableRes final int drawableId, @StringRes final int textId, final View.OnClickListener viewClickCallback) {
        HintViewHelper.showLayout(this, drawableId, textId, viewClickCallback);
    }

    @Override
    public void showLayout(final Drawable drawable, final CharSequence charSequence, final View.OnClickListener viewClickCallback) {
        HintViewHelper.showLayout(this, drawable, charSequence, viewClickCallback);
    }

    @Override
    public void showError(final View.OnClickListener viewClickCallback) {
        HintViewHelper.showError(this, viewClickCallback);
    }

    @Override
    public void showLoading(@RawRes final int resourceId) {
        HintViewHelper.showLoading(this, resourceId);
    }

    @Override
    public void showLoading() {
        HintViewHelper.showLoading(this);
    }

    @Override
    public void showComplete() {
        HintViewHelper.showComplete(this);
    }

    @Override
    public void showEmpty() {
        HintViewHelper.showEmpty(this);
    }

    private void requestLogistics() {
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        // Keys match the intent extras one to one.
        hashMap.put("type", this.type);
        hashMap.put("order_id", this.orderId);
        HttpUtils.getWithQuery(ApiUrls.marketQueryExpress, hashMap, null, new LogisticsCallback(this));
    }
}
