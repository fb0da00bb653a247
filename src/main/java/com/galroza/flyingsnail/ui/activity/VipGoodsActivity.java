/*
 * Screen that lists VIP goods in a vertical list. initData sets up the status bar, the main
 * adapter with its item-click listener, and a header view with its own inner list and adapter. It
 * then requests the goods list over HTTP, and VipGoodsCallback handles the response. Pull-down
 * refresh is turned off, and the hint methods delegate to HintViewHelper, so the loading, empty,
 * error and complete states act on this screen.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.widget.layout.WrapRecyclerView;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.action.ClickCallback;
import app.action.HintViewHelper;
import app.adapter.VipGoodsAdapter;
import app.adapter.VipGoodsHeaderAdapter;
import app.http.HttpUtils;

public class VipGoodsActivity extends MyActivity implements ClickCallback   {

    /**
     * Main list adapter, created in initData before loadVipGoods sends the request.
     */
    VipGoodsAdapter adapter;

    @BindView(R.id.rv_single)
    WrapRecyclerView rv_single;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.hintLayout)
    HintLayout hintLayout;

    /**
     * Inner list looked up inside headerView; assigned only after the header layout is inflated.
     */
    RecyclerView rvHeader;

    VipGoodsHeaderAdapter headerAdapter;
    View headerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_goods;
    }

    @Override
    protected void initData() {
        initStatusBar();

        LinearLayoutManager manager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        rv_single.setLayoutManager(manager);


        adapter = new VipGoodsAdapter(this);
        adapter.setOnItemClickListener(new VipGoodsClickListener(this));
        rv_single.setAdapter(adapter);



        headerAdapter = new VipGoodsHeaderAdapter(this);

        headerView = LayoutInflater.from(this).inflate(R.layout.item_vipshop_header,rvHeader, false);
        rvHeader = headerView.findViewById(R.id.rv);
        LinearLayoutManager manager2 = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        rvHeader.setLayoutManager(manager2);

        headerAdapter = new VipGoodsHeaderAdapter(this);
        headerAdapter.setOnItemClickListener(new VipGoodsItemListener(this));
        rvHeader.setAdapter(headerAdapter);




        // The request is sent only after both adapters exist; its response goes to
        // VipGoodsCallback.
        loadVipGoods();

        // Pull-down refresh is disabled; nothing else on the refresh layout is changed here.
        smartRefreshLayout.setEnableRefresh(false);

    }



    @Override
    protected void initListener() {
    }

    @SingleClick
    @Override
    public void onClick(View v) {
    }

    //加载会员商品信息
    private void loadVipGoods() {
        // Plain GET with no parameters to the VIP item list endpoint; VipGoodsCallback receives
        // this activity to act on the response.
        HttpUtils.get(ApiUrls.appVipItemList, new VipGoodsCallback(this));
    }

    /**
     * Exposes the bound hintLayout through the hint-view interface.
     */
    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    @Override
    public void showLayout(@DrawableRes int imgResId, @androidx.annotation.StringRes int resId, View.OnClickListener listener){
        HintViewHelper.showLayout(this,imgResId,resId,listener);
    }

    @Override
    public void showLayout(Drawable img, CharSequence hint, View.OnClickListener listener){
        HintViewHelper.showLayout(this,img,hint,listener);
    }

    @Override
    public void showError(View.OnClickListener listener){
        HintViewHelper.showError(this,listener);
    }

    @Override
    public void showLoading(@RawRes int resId){
        HintViewHelper.showLoading(this,resId);
    }

    @Override
    public void showComplete(){
        HintViewHelper.showComplete(this);
    }

    @Override
    public void showEmpty(){
        HintViewHelper.showEmpty(this);
    }

    @Override
    public void showLoading(){
        HintViewHelper.showLoading(this);
    }
}
