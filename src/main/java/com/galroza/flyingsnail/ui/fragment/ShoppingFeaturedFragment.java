/*
 * Shopping tab screen: a refreshable list whose header holds a banner and a flash-sale grid with
 * hour, minute and second countdown views, and whose body is a paged goods list. initData builds
 * the header from layout_shopping_header, wires the adapters and click listeners, and then sends
 * the home-data and goods requests, whose callbacks receive this fragment. The page field is what
 * loadShoppingGoods sends, and the refresh and load-more listeners also get this fragment.
 * onDestroy cancels any running countdown timer.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.WrapRecyclerView;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.BannerBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseViewHolder;
import com.zhpan.bannerview.utils.BannerUtils;

import app.adapter.FlashSaleGoodsAdapter;
import app.adapter.GoodsAdapter;
import app.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 逛街
 */
public class ShoppingFeaturedFragment extends BaseFragment  {
    @butterknife.BindView(R.id.rv_shopping)
    WrapRecyclerView rv_shopping;
    @butterknife.BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    GoodsAdapter shoppingAdapter;
    //秒杀
    LinearLayout miaoshaLayout;
    private RecyclerView miaoshaRecyclerView;
    FlashSaleGoodsAdapter miaoshaAdapter;
    // 轮播图
    BannerViewPager<BannerBean, BaseViewHolder<BannerBean>> bannerViewPager;
    // 秒杀倒计时
    TextView hourText;
    TextView minuteText;
    TextView secondText;
    private TextView goText;
    /**
     * Cancelled and cleared in onDestroy, so its ticks stop once the fragment is gone.
     */
    CountDownTimer countDownTimer;
    /**
     * The page number sent with the goods request; it starts at 1.
     */
    int page = 1;
    int totalPages;

    //初始化数据
    final void loadHomeData() {
        HashMap<String,Object> map=new HashMap<>();
        // Sends no query map; the reply goes to HomeDataCallback, which gets this fragment.
        HttpUtils.getWithQuery(ApiUrls.marketIndexData,null,null,new HomeDataCallback(this));
    }
    //加载逛街商品
    final void loadShoppingGoods(){
        HashMap<String,Object> map=new HashMap<>();
        map.put("page",page);
        // Sends the current page as the "page" query parameter; ShopListRequestCallback receives
        // this fragment to apply the reply.
        HttpUtils.getWithQuery(ApiUrls.marketItemList,map,null,new ShopListRequestCallback(this));
    }
    public static ShoppingFeaturedFragment newInstance(){
        Bundle args = new Bundle();
        ShoppingFeaturedFragment fragment = new ShoppingFeaturedFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping;
    }
    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getAttachActivity(), RecyclerView.VERTICAL, false);
        rv_shopping.setLayoutManager(layoutManager2);
        // The header layout's root must be a LinearLayout for this cast, and every header view
        // below is looked up inside it.
        LinearLayout headerView = (LinearLayout) rv_shopping.addHeaderView(R.layout.layout_shopping_header);
        bannerViewPager=headerView.findViewById(R.id.top_banner);
        miaoshaLayout = headerView.findViewById(R.id.ll_miaosha);
        hourText = headerView.findViewById(R.id.tv_hour);
        minuteText = headerView.findViewById(R.id.tv_minite);
        secondText = headerView.findViewById(R.id.tv_second);
        goText = headerView.findViewById(R.id.tv_go);
        miaoshaRecyclerView = headerView.findViewById(R.id.rv_miaosha);
        goText.setOnClickListener(new MarketMiaoshaClickListener(this));
        miaoshaAdapter = new FlashSaleGoodsAdapter(getAttachActivity());
        miaoshaAdapter.setOnItemClickListener(new ShoppingItemClickListener(this));
        // Flash-sale goods are shown three per row.
        GridLayoutManager miaoshaLayoutManager = new GridLayoutManager(getAttachActivity(), 3);
        miaoshaRecyclerView.setLayoutManager(miaoshaLayoutManager);
        miaoshaRecyclerView.setAdapter(miaoshaAdapter);
        // All banner options are set on the chain before create(), which is called last, and the
        // fragment's lifecycle is passed to the banner.
        bannerViewPager.setIndicatorSliderWidth(5, 20).setRoundCorner(BannerUtils.dp2px(5)).setLifecycleRegistry(getLifecycle())
                .setAdapter(new BannerAdapter(this))
                .setOnPageClickListener(new BannerClickListener(this))
                .create();

        loadHomeData();
        loadShoppingGoods();
        shoppingAdapter=new GoodsAdapter(getAttachActivity());
        shoppingAdapter.setOnItemClickListener(new GoodsItemClickListener3(this));
        rv_shopping.setAdapter(shoppingAdapter);
        // Load-more and refresh are handled by this package's own OnLoadMoreListener and
        // OnRefreshListener classes, which take this fragment.
        smartRefreshLayout
                .setOnLoadMoreListener(new OnLoadMoreListener(this))
                .setOnRefreshListener(new OnRefreshListener(this));
    }
}
