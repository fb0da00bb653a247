/*
 * Shows one product for one of two platforms, chosen by the "type" extra: 1 (the default) uses the
 * "tb" paths and Taobao checks, and 2 uses the "pdd" paths. initData reads the item id and coupon
 * price. onResume fetches the platform's detail each time the screen comes back. bindGoodsDetail
 * fills the views from a GoodsDetailData and stores the coupon URL, command text, auth URL, bind
 * and collect flags in fields that the click code reads later. Every click passes a woven
 * single-click filter first. dispatchClick then sends users with no stored token to login, and
 * otherwise acts on the tapped view.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.aop.SingleClickAspect;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.GoodsDetailData;
import com.galroza.flyingsnail.ui.dialog.LoadingDialog;
import com.galroza.flyingsnail.widget.BrowserView;
import com.galroza.flyingsnail.widget.XCollapsingToolbarLayout;

import app.http.ClipboardUtils;
import app.http.HttpUtils;
import app.http.SpUtils;
import app.http.StringUtils;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HomeGoodsDetailActivity extends MyActivity implements XCollapsingToolbarLayout.OnScrimsListener {
    @BindView(R.id.t_test_title)
    Toolbar mToolbar;
    @BindView(R.id.ctl_test_bar)
    XCollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.banner_content)
    BGABanner mContentBanner;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_f)
    TextView tv_f;
    @BindView(R.id.tv_z)
    TextView tv_z;
    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_mark)
    TextView tv_mark;
    @BindView(R.id.tv_fan)
    TextView tv_fan;
    @BindView(R.id.tv_like)
    TextView tv_like;
    @BindView(R.id.tv_huiyuan)
    TextView tv_huiyuan;
    String shopId;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.tv_countPrice)
    TextView tv_countPrice;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_buy_count)
    TextView tv_buy_count;
    @BindView(R.id.tv_enter)
    TextView tv_enter;
    @BindView(R.id.tv_storename)
    TextView tv_storename;
    @BindView(R.id.webview)
    BrowserView webView;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_expland)
    TextView tv_expland;
    //  判断是否是vip内购专区，是隐藏 头部内容
    @BindView(R.id.is_header)
    LinearLayout ll_isHeader;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_position)
    TextView tv_position;
    /**
     * Image URLs used by both the banner and the HTML description. bindGoodsDetail replaces the
     * list only while it is empty, so later detail loads keep the first list. It must stay an
     * ArrayList, because ll_share casts it for the intent extra.
     */
    List<String> bannerList = new ArrayList<>();

    private String couponUrl;
    private String tklPwd;
    private String selfComm;
    private boolean isBind;
    /**
     * 1 or 2 select the platform branches. Any other value gets no "platform" param, and onResume
     * sends it to the pdd detail request.
     */
    int platformType;
    private String couponPrice;
    private String itemId;
    /**
     * Set from the detail data; tv_mark uses it to choose between the remove and collect requests.
     */
    boolean isCollected;
    private String authUrl;
    String shareText;
    /**
     * Created in initData; GoodsDetailCallback2 dismisses it when a response or an error arrives.
     */
    BaseDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_goods_detail;
    }

    @Override
    protected void initData() {
        loadingDialog = new LoadingDialog.Builder(this).create();
        Intent intent = getIntent();
        // Falls back to 1 when the extra is missing, so callers that pass no type get the Taobao
        // behaviour.
        platformType = intent.getIntExtra("type", 1);
        itemId = intent.getStringExtra("item_id");
        // Read under the key "conpon_price" as it stands. It is null when absent, and then
        // requestTbDetail leaves coupon_price out of the request.
        couponPrice = intent.getStringExtra("conpon_price");
        // Type 1 hides the shop entry and fetches item info and the guess-like list once here. The
        // detail itself is fetched in onResume.
        if (platformType == 1) {
            tv_enter.setVisibility(View.GONE);
            requestItemInfo(itemId);
            requestGoodsDetail(itemId);
        } else if (platformType == 2) {
            tv_like.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
            tv_enter.setVisibility(View.GONE);
        }
        // All these views go through onClick, and so through the single-click filter and the login
        // check.
        setOnClickListener(R.id.is_header, R.id.ll_share, R.id.ll_buy, R.id.quickly_use, R.id.tv_mark, R.id.tv_expland, R.id.tv_enter, R.id.tv_home);
    }

    @Override
    protected void initView() {
        // Fits the toolbar under the immersive status bar. The scrim listener then switches
        // titleBar's background in onScrimsChanged.
        ImmersionBar.setTitleBar(this, mToolbar);//这个是关键
        mCollapsingToolbarLayout.setOnScrimsListener(this);
    }

    /**
     * 描述：收藏
     */
    private void requestPlatformItemInfo() {
        // Posts item_id with platform "tb" or "pdd"; for any other type the platform key is left
        // out. HomeGoodsDetailCallback2 handles the reply.
        HashMap<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        if (platformType == 1) {
            params.put("platform", "tb");
        } else if (platformType == 2) {
            params.put("platform", "pdd");
        }
        HttpUtils.post2(ApiUrls.appCollectItem, params, null, new HomeGoodsDetailCallback2(this));
    }

    /**
     * 描述：取消收藏
     */
    private void requestPlatformShopInfo() {
        // Same parameters as the collect request, sent to the remove endpoint with
        // HomeGoodsDetailCallback3.
        HashMap<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        if (platformType == 1) {
            params.put("platform", "tb");
        } else if (platformType == 2) {
            params.put("platform", "pdd");
        }
        HttpUtils.post2(ApiUrls.appRemoveCollectItem, params, null, new HomeGoodsDetailCallback3(this));
    }

    /**
     * 描述：淘宝生成关系备案
     */
    private void requestTaobaoAuth() {
        // Checks that the Taobao app is installed before asking the server for the authorization
        // URL, so no request is made without it.
        if (!isAppInstalled(this, "com.taobao.taobao")) {
            toast("请先安装淘宝");
            return;
        }
        HttpUtils.postEmpty(ApiUrls.appRelationAuthUrl, new GoodsDetailCallback(this));
    }

    private void requestCouponUrl(String id) {
        HttpUtils.getWithQuery(id, null, null, new GoodsDetailCallback4(this));
    }

    //  获取商品详情
    private void requestPddDetail(String itemId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        HttpUtils.post2(ApiUrls.appPddItemDetail, params, null, new GoodsDetailCallback3(this));
    }

    private void requestTbDetail(String itemId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        // coupon_price is sent only when the launching intent supplied it.
        if(couponPrice!= null) {
            params.put("coupon_price", couponPrice);
        }
        HttpUtils.post2(ApiUrls.appItemDetail, params, null, new GoodsDetailCallback2(this));
    }

    private void requestItemInfo(String itemId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        // Posts item_id to the H5 detail endpoint; GoodsDetailCallback4 handles the reply.
        HttpUtils.post2(ApiUrls.appH5Detail, params, null, new GoodsDetailCallback4(this));
    }

    public void requestGoodsDetail(String itemId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        // Fetches the guess-like list for this item; HomeGoodsDetailCallback handles the reply.
        HttpUtils.post2(ApiUrls.appGuessLike, params, null, new HomeGoodsDetailCallback(this));
    }

    final void requestCommissionInfo() {
        HttpUtils.get(ApiUrls.appPddGenerateProm, new HomeGoodsUrlCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so detail is fetched again (including isBind, isCollected and
        // authUrl) after returning from login, the browser or sharing. Every type other than 1
        // takes the pdd request.
        if (platformType == 1) {
            requestTbDetail(itemId);
        } else {
            requestPddDetail(itemId);
        }

    }


    private void requestShopInfo() {
        HttpUtils.get(ApiUrls.appPddQueryProm, new BindInviteCallback(this));
    }

    /**
     * 绑定商品详情
     */
    void bindGoodsDetail(final GoodsDetailData detailData) {
        // A null payload leaves all views and fields as they were.
        if (detailData == null) {
            return;
        }

        // getItem() is dereferenced with no check, so the data must carry an item.
        isBind = detailData.getItem().isIs_bind();
        couponUrl = detailData.getItem().getCoupon_url();
        tklPwd = detailData.getItem().getTkl_pwd();
        authUrl = detailData.getItem().getAuth_url();
        tv_detail.setText(detailData.getItem().getDesc());
        // For platform 2 the command text comes from tbk_pwd, overriding the tkl_pwd read just
        // above.
        if (platformType == 2) {
            tklPwd = detailData.getItem().getTbk_pwd();
        }
        //  是否是vip区域
        if (detailData.getItem().isIs_vip()) {
            // VIP items hide the header strip; the other items show it.
            ll_isHeader.setVisibility(View.GONE);
        } else {
            ll_isHeader.setVisibility(View.VISIBLE);
        }

        // getTotal_coupon must be non-null. The coupon row is hidden when it is the string "0",
        // and nothing here makes the row visible again.
        if (detailData.getItem().getTotal_coupon().equals("0")) {
            findViewById(R.id.rl_quan).setVisibility(View.GONE);
        }
        // Without commission data, tv_fan and tv_huiyuan keep whatever text they already had.
        if (detailData.getComm() != null) {
            //  普通返现
            selfComm = detailData.getComm().getSelf_comm();
            tv_fan.setText("下单返￥" + detailData.getComm().getSelf_comm());
            //  会员可返
            tv_huiyuan.setText("成为会员可返￥" + detailData.getComm().getSleader_comm());
        }

        //  设置收藏图标
        isCollected = detailData.getItem().isIs_collect();
        if (isCollected) {
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its size
            // first. A non-collected item keeps the current icon.
            Drawable drawableTop = getResources().getDrawable(R.mipmap.icon_heart1);
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
            tv_mark.setCompoundDrawables(null, drawableTop, null, null);
        }

        tv_title.setText(detailData.getItem().getTitle());
        tv_old_price.setText("￥" + detailData.getItem().getPrice());
        // ORing in the strike-through flag keeps the paint's existing flags.
        tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中间划横线
        tv_countPrice.setText("￥" + detailData.getItem().getCoupon_price());
        tv_buy_count.setText(detailData.getItem().getVolume() + "人已购买");
        tv_money.setText(detailData.getItem().getCoupon_money());
        tv_date.setText("使用日期: " + detailData.getItem().getCoupon_start_time() + "-" + detailData.getItem().getCoupon_end_time());
        // With no shop data, tv_storename keeps its text and shopId stays at its earlier value.
        if (detailData.getShop()!=null){
            tv_storename.setText(detailData.getShop().getShop_name());
            shopId = detailData.getShop().getShop_id();
        }

        if (detailData.getComm() != null) {
            //  普通返现
            selfComm = detailData.getComm().getSelf_comm();
            tv_z.setText("￥" + detailData.getComm().getSelf_comm());
            tv_f.setText("￥" + detailData.getComm().getSelf_comm());
        }
        // Fills the list only on the first bind: platform 1 uses the banner images and platform 2
        // uses the taobao_image list.
        if (bannerList.size() == 0) {
            if (platformType == 1) {
                bannerList = detailData.getItem().getBanner();
            } else if (platformType == 2) {
                bannerList = detailData.getItem().getTaobao_image();
            }

        }
        // Falls back to the single main picture, so an empty list with pic "a.jpg" becomes
        // ["a.jpg"] and the banner always has an image.
        if (bannerList.size() == 0) {
            bannerList.add(detailData.getItem().getPic());
        }
        // Each URL becomes one full-width img tag. Two URLs give two stacked images in a page
        // loaded with a null base URL. Platform 2 shows the web view at once and hides the expand
        // button; platform 1 waits for a tap on tv_expland. Any exception here is swallowed.
        try {
            StringBuilder strBuilder;
            if (platformType == 1) {
                strBuilder = new StringBuilder("");
                for (String s : bannerList) {
                    strBuilder.append("<img src=" + "\"" + s + "\" width = 100% />");
                }
                webView.loadDataWithBaseURL(null, strBuilder.toString(), "text/html", "UTF-8", null);
            } else if (platformType == 2) {
                strBuilder = new StringBuilder("");
                for (String s : bannerList) {
                    strBuilder.append("<img src=" + "\"" + s + "\" width = 100% />");
                }
                webView.loadDataWithBaseURL(null, strBuilder.toString(), "text/html", "UTF-8", null);
                tv_expland.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
        //设置轮播数据
        mContentBanner.setData(bannerList, Arrays.asList("", "", ""));

//设置适配器
        mContentBanner.setAdapter(new BannerImageLoader2(this));


        // The delegate receives this detailData for banner taps; the page listener receives the
        // activity.
        mContentBanner.setDelegate(new GoodsBannerClickListener(this, detailData));
        mContentBanner.setOnPageChangeListener(new BannerPageChangeListener(this));
    }

    @Override
    public void onScrimsChanged(XCollapsingToolbarLayout layout, boolean shown) {
        //根据 shown 判断颜色变化
        if (shown) {
            // Opaque white once the collapsing toolbar's scrim shows; fully transparent white
            // (alpha 00) otherwise.
            titleBar.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            titleBar.setBackgroundColor(Color.parseColor("#00ffffff"));
        }
    }

    /**
     * Built once in the static block and reused for every click join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    /**
     * Filled lazily on the first click, then reused.
     */
    private static Annotation clickAnnotation;

    static {
        createJoinPoints();
    }

    /**
     * Builds a join point with this activity as both this and target and the view as its only
     * argument. It then runs the around advice, which decides whether the click reaches
     * dispatchClick.
     */
    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            HomeGoodsDetailActivity aspectThis = HomeGoodsDetailActivity.this;
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, aspectThis, aspectThis, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Reads @SingleClick from this method by reflection once. A missing method throws,
                // and that is rethrown through sneakyThrow.
                annotation = HomeGoodsDetailActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            onClickAroundAdvice(aspectThis, v, joinPoint, aspectOf, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows checked and unchecked throwables unchanged; the RuntimeException return
            // type only lets this line compile as a throw.
            throw sneakyThrow(throwable);
        }
    }


    private static void createJoinPoints() {
        Factory factory = new Factory("HomeGoodsDetailActivity.java", HomeGoodsDetailActivity.class);
        // Describes onClick as a public method of this class that takes one View named v, declares
        // no exceptions and returns void.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galroza.flyingsnail.ui.activity.HomeGoodsDetailActivity", "android.view.View", "v", "", "void"), 178);
    }

    /**
     * 忽略同一控件在限定时间内的重复点击
     */
    private static final void onClickAroundAdvice(HomeGoodsDetailActivity homeGoodsDetailActivity, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        // Takes the last View among the join point's arguments. If there is none, the click is
        // dropped with no log.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
            }
        }
        if (clickedView != null) {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // A click is dropped only when both conditions hold: it came within
            // singleClick.value() milliseconds of the last accepted click, and it hit the same
            // view id. For example, with a value of 500, a second tap on the same view 300 ms
            // later stops here, while a tap on a different view at 300 ms passes.
            if (timeInMillis - SingleClickAspect.getLastClickTime(aspect) < singleClick.value()
                    && clickedView.getId() == SingleClickAspect.getLastViewId(aspect)) {
                Log.i("SingleClick", "发生快速点击");
                return;
            }
            // Time and id are recorded only for accepted clicks, so the interval is measured from
            // the last click that went through.
            SingleClickAspect.setLastClickTime(aspect, timeInMillis);
            SingleClickAspect.setLastViewId(aspect, clickedView.getId());
            dispatchClick(homeGoodsDetailActivity, view, proceedingJoinPoint);
        }
    }

    private static final void dispatchClick(HomeGoodsDetailActivity homeGoodsDetailActivity, View view, JoinPoint joinPoint) {
        // With no stored token, every view except tv_expland and is_header opens LoginActivity
        // instead of acting.
        if (StringUtils.isEmpty(SpUtils.getString2(homeGoodsDetailActivity, "token", null))) {
            if (view.getId() != R.id.tv_expland && view.getId() != R.id.is_header) {
                homeGoodsDetailActivity.startActivity(LoginActivity.class);
                return;
            }
        }
        switch (view.getId()) {
            case R.id.tv_home://立即兑换
                // On platform 1 an unbound account is sent to authorization first. After that, a
                // non-empty authUrl opens the browser; otherwise the command text is copied to the
                // clipboard.
                if (homeGoodsDetailActivity.platformType == 1) {
                    if (!homeGoodsDetailActivity.isBind) {
                        homeGoodsDetailActivity.requestTaobaoAuth();
                        return;
                    }
                }
                if (StringUtils.isNotEmpty(homeGoodsDetailActivity.authUrl)) {
                    BrowserActivity.start(homeGoodsDetailActivity, homeGoodsDetailActivity.authUrl);
                    return;
                } else {

                    if (StringUtils.isEmpty(homeGoodsDetailActivity.tklPwd)) {
                        homeGoodsDetailActivity.toast("无淘口令");
                        break;
                    }
                    ClipboardUtils.getInstance().copyText("text", homeGoodsDetailActivity.tklPwd);
                    homeGoodsDetailActivity.toast("已复制到剪切板");
                }
                break;
            case R.id.tv_mark:
                // Sends remove when the item is collected and collect otherwise. isCollected is
                // not changed here; it is refreshed from the next detail load.
                if (homeGoodsDetailActivity.isCollected) {
                    homeGoodsDetailActivity.requestPlatformShopInfo();//取消收藏
                } else {
                    homeGoodsDetailActivity.requestPlatformItemInfo();//收藏
                }
                break;
            case R.id.tv_expland:
                homeGoodsDetailActivity.tv_expland.setVisibility(View.GONE);
                homeGoodsDetailActivity.webView.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_enter:
                // Opens the shop page in the in-app browser with shopId from the last bind.
                BrowserActivity.start(homeGoodsDetailActivity, "https://shop.m.taobao.com/shop/shop_index.htm?shop_id=" + homeGoodsDetailActivity.shopId);
                break;
            case R.id.is_header:
                homeGoodsDetailActivity.startActivity(VipGoodsActivity.class);
                break;
            case R.id.ll_share:
                // Platform 1 requires binding. Other platforms with an authUrl go to the browser
                // instead. A bound platform 1 item shares even when authUrl is set.
                if (homeGoodsDetailActivity.platformType == 1) {
                    if (!homeGoodsDetailActivity.isBind) {
                        homeGoodsDetailActivity.requestTaobaoAuth();
                        return;
                    }
                } else {
                    if (StringUtils.isNotEmpty(homeGoodsDetailActivity.authUrl)) {
                        BrowserActivity.start(homeGoodsDetailActivity, homeGoodsDetailActivity.authUrl);
                        return;
                    }
                }
                Intent i = new Intent(homeGoodsDetailActivity, ShareActivity.class);
                i.putExtra("itemid", homeGoodsDetailActivity.itemId);
                i.putExtra("tkl_pwd", homeGoodsDetailActivity.tklPwd);
                i.putExtra("share_zhuan", homeGoodsDetailActivity.selfComm);
                i.putExtra("type", homeGoodsDetailActivity.platformType);
                // Hands the share screen the item id, command text, commission, platform and image
                // list.
                i.putStringArrayListExtra("bannerList", (ArrayList<String>) homeGoodsDetailActivity.bannerList);
                homeGoodsDetailActivity.startActivity(i);
                break;
            case R.id.ll_buy:
            case R.id.quickly_use:
                // Both buy buttons require binding on platform 1, the same as tv_home.
                if (homeGoodsDetailActivity.platformType == 1) {
                    if (!homeGoodsDetailActivity.isBind) {
                        homeGoodsDetailActivity.requestTaobaoAuth();
                        return;
                    }
                }

                if (homeGoodsDetailActivity.platformType == 1) {
                    if (!isAppInstalled(homeGoodsDetailActivity, "com.taobao.taobao")) {
                        homeGoodsDetailActivity.toast("请先安装淘宝");
                        return;
                    }
                    // Opens the coupon URL through the trade SDK, letting it choose the open type.
                    // It targets the Taobao client and falls back to the H5 page if opening the
                    // native client fails.
                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                    alibcShowParams.setOpenType(OpenType.Auto);
                    alibcShowParams.setClientType("taobao");
                    alibcShowParams.setBackUrl("alisdk://");
                    alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                    alibcTaokeParams.setPid("YOUR_TAOKE_PID");
                    Map<String, String> exParams = new HashMap<String, String>();
                    //配置WebViewClient,自定义登录按钮文案，首页按钮文案,aliWebViewClient,WebChromeClient
                    AlibcTrade.openByUrl(homeGoodsDetailActivity, "", homeGoodsDetailActivity.couponUrl, null, new WebViewClient(), new WebChromeClient(), alibcShowParams, null, exParams, new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(AlibcTradeResult tradeResult) {
                            //  交易成功回调对象
                            AlibcLogger.i("MainActivity", "request success");
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // 交易失败回调
                            AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                            // Every failure is logged; only code -1 also shows msg to the user.
                            if (code == -1) {
                                Toast.makeText(homeGoodsDetailActivity, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else if (homeGoodsDetailActivity.platformType == 2) {
                    if (StringUtils.isNotEmpty(homeGoodsDetailActivity.authUrl)) {
                        BrowserActivity.start(homeGoodsDetailActivity, homeGoodsDetailActivity.authUrl);
                        return;
                    } else if (isAppInstalled(homeGoodsDetailActivity, "com.xunmeng.pinduoduo")) {
                        StringBuilder strUrl = new StringBuilder();
                        String BASE_PDD_PATH = "pinduoduo://com.xunmeng.pinduoduo/";
                        strUrl.append(BASE_PDD_PATH).append(homeGoodsDetailActivity.couponUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(strUrl.toString()));
                        homeGoodsDetailActivity.startActivity(intent);
                        return;
                    } else {
                        homeGoodsDetailActivity.toast("请安装拼多多");
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断app是否安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            // getPackageInfo throws NameNotFoundException when the package is not found; that is
            // turned into false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view when the screen is destroyed; skipped if the binding left it null.
        if (webView != null) {
            webView.release();

        }
    }

    /**
     * 原样抛出受检异常，无需声明
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is, with no wrapping.
        throw (T) thrown;
    }
}
