/*
 * Shows a coupon list fetched from ApiUrls.marketGrabCouponList and lets the user claim one
 * coupon. initData sets up CouponAdapter and sends taps on each item's tv_yong view to
 * CouponItemClickListener. It then starts the first GET through loadCoupons and attaches refresh
 * and load-more listeners. loadCoupons and callReceiveCoupon are package-visible, so other classes
 * in this package can reload the list or claim a coupon. Replies go to QiangCouponCallback and
 * QiangCouponErrorCallback respectively.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.action.ClickCallback;
import app.http.HttpUtils;
import app.adapter.CouponAdapter;

import java.util.HashMap;

public class QiangCouponActivity extends MyActivity implements ClickCallback{
    @BindView(R.id.hintLayout)
    HintLayout hintLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    CouponAdapter couponAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qiang_coupon;
    }

    @Override
    protected void initData() {
        LinearLayoutManager manager=new LinearLayoutManager(QiangCouponActivity.this,LinearLayoutManager.VERTICAL,false);
        rv.setLayoutManager(manager);
        couponAdapter=new CouponAdapter(QiangCouponActivity.this,"3");
        couponAdapter.setOnChildClickListener(R.id.tv_yong,new CouponItemClickListener(QiangCouponActivity.this));
        rv.setAdapter(couponAdapter);

        loadCoupons();

        // Load-more is switched off here, so only pull-to-refresh stays active, and the load-more
        // listener set below is not reached by pulling up while this is false.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnLoadMoreListener(new QiangCouponLoadMoreListener(QiangCouponActivity.this)).setOnRefreshListener(new QiangCouponRefreshListener(QiangCouponActivity.this));

    }

    @Override
    protected void initListener() {

    }

    /**
     * Each call sends a new GET. The method is not private, so other classes in this package can
     * trigger a reload.
     */
    final void loadCoupons(){
        HttpUtils.get(ApiUrls.marketGrabCouponList,new QiangCouponCallback(QiangCouponActivity.this));
    }

    /**
     * Sends the id under the key "coupon_id". The reply goes to QiangCouponErrorCallback.
     */
    private void receiveCoupon(String couponId){
        HashMap<String,Object> map=new HashMap<>();
        map.put("coupon_id",couponId);
        HttpUtils.post2(ApiUrls.marketGrabCoupon,map,null,new QiangCouponErrorCallback(QiangCouponActivity.this));
    }

    /**
     * Static bridge to the private receiveCoupon for code outside this class; the id is passed on
     * unchanged.
     */
    static void callReceiveCoupon(QiangCouponActivity activity, String couponId) {
        activity.receiveCoupon(couponId);
    }

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }
}
