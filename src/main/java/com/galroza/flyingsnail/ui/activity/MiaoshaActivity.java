/*
 * Builds a flash-sale screen with a horizontal strip of time tabs above a two-column goods grid,
 * inside a pull-to-refresh layout. initData wires both lists and their click listeners, then
 * requests the sale times from appFastBuyTime. Goods for a given start time are requested by
 * loadGoodsPage, which sends that time together with the current minId value. Network replies,
 * item clicks and refresh gestures go to small same-package listener and callback classes that
 * each get this activity. The hint-layout methods all hand the activity to HintViewHelper to show
 * loading, empty, error or custom states.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.action.ClickCallback;
import app.action.HintViewHelper;
import app.adapter.MiaoshaGoodsGridAdapter;
import app.adapter.MiaoshaHourAdapter;
import app.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class MiaoshaActivity extends MyActivity implements ClickCallback {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_t)
    RecyclerView rv_t;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.hintLayout)
    HintLayout hintLayout;

    MiaoshaHourAdapter tabAdapter;
    /**
     * page and tabPosition are package-private, like the other state here, so the same-package
     * listener and callback classes can read and change them.
     */
    int page;
    int tabPosition;
    MiaoshaGoodsGridAdapter goodsAdapter;
    /**
     * Starts at 1; loadGoodsPage sends whatever value it holds at that moment as min_id.
     */
    int minId=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_miaosha;
    }

    @Override
    protected void initData() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the time tabs out as one scrollable row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_t.setLayoutManager(layoutManager);
        tabAdapter = new MiaoshaHourAdapter(this);
        tabAdapter.setOnItemClickListener(new MiaoshaHourClickListener(this));
        rv_t.setAdapter(tabAdapter);


        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 2);

        rv.setLayoutManager(layoutManager2);
        goodsAdapter = new MiaoshaGoodsGridAdapter(this);
        goodsAdapter.setOnItemClickListener(new MiaoshaGoodsClickListener(this));
        rv.setAdapter(goodsAdapter);

        // The first load asks for the sale times rather than for goods; MiaoshaCallback handles
        // the reply.
        loadBanner();

        // The refresh gesture is handed to MiaoshaLoadMoreListener and the load-more gesture to
        // MiaoshaRefreshListener. Each setter returns the layout, so both are chained in one
        // statement.
        smartRefreshLayout.setOnRefreshListener(new MiaoshaLoadMoreListener(this)).setOnLoadMoreListener(new MiaoshaRefreshListener(this));

    }




    private void loadBanner() {
        HttpUtils.get(ApiUrls.appFastBuyTime,new MiaoshaCallback(this));
    }



    /**
     * The data argument is sent unchanged as begin_t, alongside the current minId as min_id, and
     * MiaoshaCallback2 receives the reply.
     */
    void loadGoodsPage(String data) {
        HashMap<String,Object> params=new HashMap<>();
        params.put("begin_t",data);
        params.put("min_id",minId);
        HttpUtils.getWithQuery(ApiUrls.appHdkFastBuy,params,null,new MiaoshaCallback2(this));

    }



    @Override
    protected void initListener() {
        // Turns the dark status-bar font off and applies the configuration with init().
        getStatusBarConfig().statusBarDarkFont(false).init();
    }



    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    @Override
    public void showLayout(@DrawableRes int icon, @androidx.annotation.StringRes int hint, View.OnClickListener listener) {
        HintViewHelper.showLayout(this, icon, hint, listener);
    }

    @Override
    public void showLayout(Drawable icon, CharSequence hint, View.OnClickListener listener) {
        HintViewHelper.showLayout(this, icon, hint, listener);
    }

    @Override
    public void showError(View.OnClickListener listener) {
        HintViewHelper.showError(this, listener);
    }

    @Override
    public void showLoading(@RawRes int hintId) {
        HintViewHelper.showLoading(this, hintId);
    }

    @Override
    public void showLoading() {
        HintViewHelper.showLoading(this);
    }

    @Override
    public void showEmpty() {
        HintViewHelper.showEmpty(this);
    }

    @Override
    public void showComplete() {
        HintViewHelper.showComplete(this);
    }

}
