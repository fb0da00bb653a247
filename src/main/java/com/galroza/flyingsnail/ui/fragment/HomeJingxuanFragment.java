/*
 * Builds a home tab around a two-column goods list whose header holds two banners, a three-column
 * miaosha grid, a two-column niceItems grid and two tab buttons. The home, miaosha and goods
 * requests start as soon as these views exist. Their responses go to callback objects created
 * here, which receive the fragment so they can fill its adapters and fields. The two tab buttons
 * switch the main list between the appPddItemList and appItemList requests, which share page and
 * listId as their paging state. Tab clicks go through onClick, which builds a join point and calls
 * handleSingleClick; only clicks that pass its repeat check reach handleTabClick.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.hjq.widget.layout.WrapRecyclerView;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.aop.SingleClickAspect;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.HomeData;
import com.galroza.flyingsnail.ui.activity.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhengsr.tablib.view.flow.TabFlowLayout;
import com.zhpan.bannerview.BannerViewPager;

import app.adapter.GoodsAdapter2;
import app.adapter.MiaoshaGoodsAdapter;
import app.adapter.NiceItemAdapter;
import app.http.SpUtils;
import app.http.StringUtils;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

public class HomeJingxuanFragment extends BaseFragment {

    @BindView(R.id.rv_jingxuan)
    WrapRecyclerView rv_jingxuan;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Adapter of the main two-column list; handleTabClick empties it before each tab switch.
     */
    GoodsAdapter2 jingxuanAdapter;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static HomeJingxuanFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeJingxuanFragment fragment = new HomeJingxuanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_jingxuan;
    }

    /**
     * All header views below are null until initView finds them in the inflated header layout.
     */
    BannerViewPager<HomeData.ResultBean.DataBean.TopBannersBean, com.zhpan.bannerview.BaseViewHolder<HomeData.ResultBean.DataBean.TopBannersBean>> topBanner;
    TabFlowLayout tabFlowLayout;
    com.zhengsr.tablib.view.adapter.TabFlowAdapter<String> tabAdapter;
    ViewPager viewPager;
    BGABanner middleBanner;
    RecyclerView niceItemsRecycler;
    View tbIndicator,pddIndicator;
    TextView tbText,pddText;
    NiceItemAdapter niceItemsAdapter;
    LinearLayout tbLayout,pddLayout;
    TextView hourText,minuteText,secondText;
    LinearLayout timeLayout;
    RecyclerView miaoshaRecycler;
    MiaoshaGoodsAdapter miaoshaAdapter;
    /**
     * Cancelled and cleared in onDestroy.
     */
    CountDownTimer countDownTimer;

    List<String> stringItems = new ArrayList<>();
    /**
     * Paging cursor sent as list_id by loadNiceItems or as min_id by loadMoreNiceItems; a tab
     * switch sets it to "".
     */
    String listId;
    List<HomeData.ResultBean.DataBean.NiceItemsBean> niceItems = new ArrayList<>();
    private int pageSize;
    /**
     * Page number sent by loadNiceItems; it starts at 1 and a tab switch resets it to 1.
     */
    int page = 1;

    /**
     * The join point is built once in the static initializer, and the annotation is cached on the
     * first click.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    private static Annotation clickAnnotation;

    // Static join point for the woven onClick(View)
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("HomeJingxuanFragment.java", HomeJingxuanFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galroza.flyingsnail.ui.fragment.ra", "android.view.View", "v", "", "void"), 406);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The cast gives handleSingleClick access to the click arguments through getArgs().
            org.aspectj.lang.ProceedingJoinPoint point = (org.aspectj.lang.ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // The reflection lookup runs only while the static cache is empty, so later clicks
            // reuse the stored annotation.
            if (annotation == null) {
                annotation = HomeJingxuanFragment.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            handleSingleClick(this, v, joinPoint, aspect, point, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // sneakyRethrow lets any Throwable, checked ones included, leave onClick unchanged
            // even though onClick declares none.
            throw sneakyRethrow(throwable);
        }
    }

    @Override
    protected void initView() {

        // The main list is laid out in two columns, and its header comes from addHeaderView.
        GridLayoutManager layoutManager1 = new GridLayoutManager(getContext(), 2);
        rv_jingxuan.setLayoutManager(layoutManager1);
        jingxuanAdapter = new GoodsAdapter2(getContext());
        jingxuanAdapter.setOnItemClickListener(new JingxuanItemClickListener(this));
        rv_jingxuan.setAdapter(jingxuanAdapter);
        // The cast needs item_homejingxuan_header to have a LinearLayout root, otherwise this line
        // throws ClassCastException.
        LinearLayout headView = (LinearLayout) rv_jingxuan.addHeaderView(R.layout.item_homejingxuan_header);

        // These views live in the header, so they are looked up from headView and not from the
        // fragment's root view.
        topBanner = headView.findViewById(R.id.top_banner);
        tabFlowLayout = headView.findViewById(R.id.tabFlowLayout);
        viewPager = headView.findViewById(R.id.vp);
        middleBanner = headView.findViewById(R.id.middle_banner);
        niceItemsRecycler = headView.findViewById(R.id.rv_nice_items);
        hourText = headView.findViewById(R.id.tv_hour);
        minuteText = headView.findViewById(R.id.tv_minite);
        secondText = headView.findViewById(R.id.tv_second);
        timeLayout = headView.findViewById(R.id.ll_time);
        miaoshaRecycler = headView.findViewById(R.id.rv_miaosha);
        pddLayout = headView.findViewById(R.id.ll_pdd);
        tbLayout = headView.findViewById(R.id.ll_tb);
        tbText = headView.findViewById(R.id.tv_tb);
        pddText = headView.findViewById(R.id.tv_pdd);
        tbIndicator = headView.findViewById(R.id.view1);
        pddIndicator = headView.findViewById(R.id.view2);

        ImageView hour = headView.findViewById(R.id.iv_hour);
        ImageView minite = headView.findViewById(R.id.iv_minite);
        ImageView second = headView.findViewById(R.id.iv_second);

        // The same animated mipmap is loaded into each of the three timer icons, with Glide bound
        // to the attached activity.
        Glide.with(getAttachActivity()).load(R.mipmap.icon_gif).into(hour);
        Glide.with(getAttachActivity()).load(R.mipmap.icon_gif).into(minite);
        Glide.with(getAttachActivity()).load(R.mipmap.icon_gif).into(second);

        // Both tab layouts use this fragment as their listener, so their taps reach onClick and
        // its repeat check.
        pddLayout.setOnClickListener(this);
        tbLayout.setOnClickListener(this);

        miaoshaAdapter = new MiaoshaGoodsAdapter(getAttachActivity());
        miaoshaAdapter.setOnItemClickListener(new MiaoshaItemClickListener(this));
        // The miaosha grid shows three items per row.
        GridLayoutManager gridLayout1 = new GridLayoutManager(getAttachActivity(), 3);
        miaoshaRecycler.setLayoutManager(gridLayout1);
        miaoshaRecycler.setAdapter(miaoshaAdapter);

        // The three requests start here, before the refresh listeners, banners and niceItems grid
        // below are set up.
        loadHomeData();
        loadFlashSale();
        loadMoreNiceItems();

        // Pull-to-refresh and load-more each get their own listener object that holds this
        // fragment.
        smartRefreshLayout.setOnRefreshListener(new RefreshAndLoadListener(this))
                .setOnLoadMoreListener(new LoadMoreListener3(this));

        // create() is called last so the banner is built with the indicator, corner, lifecycle,
        // adapter and click settings chained before it.
        topBanner.setIndicatorSliderWidth(10, 20)
                .setRoundCorner(com.zhpan.bannerview.utils.BannerUtils.dp2px(5.0f))
                .setLifecycleRegistry(getLifecycle())
                .setAdapter(new BannerAdapter2(this))
                .setOnPageClickListener(new BannerClickListener2(this))
                .create();

        middleBanner.setDelegate(new MiddleBannerClickListener(this));

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        niceItemsRecycler.setLayoutManager(layoutManager);
        niceItemsAdapter = new NiceItemAdapter(getAttachActivity());
        // The niceItems adapter is handed the fragment's niceItems list field as its data.
        niceItemsAdapter.setData(niceItems);
        niceItemsAdapter.setOnItemClickListener(new NiceItemClickListener(this));
        niceItemsRecycler.setAdapter(niceItemsAdapter);

    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        // Returns the opposite of the base class's lazy-load setting.
        return !super.isLazyLoad();
    }

    @Override
    protected void initData() {

    }

    final void loadHomeData(){
        HashMap<String, Object> params = new HashMap<>();
        // is_index is always sent as true.
        params.put("is_index",true);

        app.http.HttpUtils.post2(ApiUrls.appIndexData,params,null,new HomeDataCallback2(this));
    }

    final void loadFlashSale(){
        HashMap<String, Object> params = new HashMap<>();
        // item_status is always sent as 1.
        params.put("item_status",1);

        app.http.HttpUtils.getWithQuery(ApiUrls.appFastBuyTime,params,null,new MiaoshaDataCallback(this));
    }

    /**
     * With no stored token the user is sent to LoginActivity and no request is made; otherwise the
     * token goes to appOilUrl as a query parameter.
     */
    final void loadUserData() {
        if (SpUtils.getString2(getAttachActivity(), "token", "").equals("")) {
            startActivity(LoginActivity.class);
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("token", SpUtils.getString2(getAttachActivity(), "token", ""));

            app.http.HttpUtils.getWithQuery(ApiUrls.appOilUrl, params, null, new WebLinkCallback(this));
        }
    }

    /**
     * Posts to appPddItemList with the current page, plus list_id only when listId is not empty;
     * for example, right after a tab switch page is 1 and listId is "".
     */
    final void loadNiceItems(){
        HashMap<String, Object> params = new HashMap<>();
        if (StringUtils.isNotEmpty(listId)) {
            params.put("list_id", listId);
        }
        params.put("page",page);
        app.http.HttpUtils.post2(ApiUrls.appPddItemList,params,null,new ItemListCallback(this));
    }

    /**
     * Posts to appItemList, sending listId as min_id when it is not empty; no page number is sent.
     */
    final void loadMoreNiceItems(){
        HashMap<String, Object> params = new HashMap<>();
        if (StringUtils.isNotEmpty(listId)) {
            params.put("min_id", listId);
        }
        app.http.HttpUtils.post2(ApiUrls.appItemList,params,null,new GoodsListCallback(this));
    }

    /**
     * Switches the main list between two sources; a tab whose indicator is already visible is the
     * current tab, so tapping it again does nothing.
     */
    private static final void handleTabClick(HomeJingxuanFragment WrapActivity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.ll_pdd:
                if (WrapActivity.pddIndicator.getVisibility() == View.INVISIBLE) {
                    // Clearing the list and resetting page and listId before loading makes the new
                    // source start over instead of continuing the previous tab's paging.
                    WrapActivity.jingxuanAdapter.clearData();
                    WrapActivity.page = 1;
                    WrapActivity.listId = "";
                    WrapActivity.loadNiceItems();
                    WrapActivity.tbIndicator.setVisibility(View.INVISIBLE);
                    WrapActivity.pddIndicator.setVisibility(View.VISIBLE);
                    // The selected tab gets 17sp bold text in the highlight color, and the other
                    // tab goes back to 15sp regular gray.
                    WrapActivity.pddText.setTextSize(17);
                    WrapActivity.pddText.setTypeface(Typeface.DEFAULT_BOLD);
                    WrapActivity.pddText.setTextColor(Color.parseColor("#FFB874"));
                    WrapActivity.tbText.setTextColor(Color.parseColor("#9A9A9A"));
                    WrapActivity.tbText.setTextSize(15);
                    WrapActivity.tbText.setTypeface(Typeface.DEFAULT);
                }
                break;
            case R.id.ll_tb:
                if (WrapActivity.tbIndicator.getVisibility() == View.INVISIBLE) {
                    // Same reset as the other tab, but it loads through loadMoreNiceItems and
                    // swaps the styling the other way.
                    WrapActivity.jingxuanAdapter.clearData();
                    WrapActivity.page = 1;
                    WrapActivity.listId = "";
                    WrapActivity.loadMoreNiceItems();
                    WrapActivity.tbIndicator.setVisibility(View.VISIBLE);
                    WrapActivity.pddIndicator.setVisibility(View.INVISIBLE);
                    WrapActivity.tbText.setTextSize(17);
                    WrapActivity.tbText.setTypeface(Typeface.DEFAULT_BOLD);
                    WrapActivity.tbText.setTextColor(Color.parseColor("#FFB874"));
                    WrapActivity.pddText.setTextColor(Color.parseColor("#9A9A9A"));
                    WrapActivity.pddText.setTextSize(15);
                    WrapActivity.pddText.setTypeface(Typeface.DEFAULT);
                }
                break;
        }
    }

    // Drops a repeated click on the same view within the annotation's interval
    private static final void handleSingleClick(HomeJingxuanFragment WrapActivity, View view, JoinPoint joinPoint, SingleClickAspect aspectOf, org.aspectj.lang.ProceedingJoinPoint point, SingleClick singleClick) {
        Object[] joinPointArgs = point.getArgs();
        View view2 = null;
        // Keeps the last View among the arguments; if there is none, nothing below runs and the
        // stored click state stays as it was.
        for (Object joinPointArg : joinPointArgs) {
            if (joinPointArg instanceof View) {
                view2 = (View) joinPointArg;
            }
        }
        if (view2 != null) {
            long timeMillis = Calendar.getInstance().getTimeInMillis();
            // For example, with a value of 600, an accepted tap on ll_tb at t=1000 and another on
            // ll_tb at t=1400, 400 < 600 and the ids match, so the tap is dropped; at t=1700 it
            // passes, and a tap on ll_pdd at t=1400 passes because the ids differ.
            if (timeMillis - SingleClickAspect.getLastClickTime(aspectOf) < ((long) singleClick.value()) && view2.getId() == SingleClickAspect.getLastViewId(aspectOf)) {
                Log.i("SingleClick", "发生快速点击");
                return;
            }
            // The last click time and view id are stored in the SingleClickAspect instance, not in
            // the fragment; a dropped tap does not update them, so the interval is measured from
            // the last accepted tap.
            SingleClickAspect.setLastClickTime(aspectOf, timeMillis);
            SingleClickAspect.setLastViewId(aspectOf, view2.getId());
            handleTabClick(WrapActivity, view, point);
        }
    }

    /**
     * The unchecked generic cast lets the compiler treat any Throwable as unchecked; the method
     * never returns, and its RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        throw (T) th;
    }

    static {
        // Runs when the class loads, so clickJoinPoint is set before any onClick call.
        initJoinPoints();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further timer ticks after the fragment is destroyed, and setting the
        // field to null makes a repeated call skip the cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
