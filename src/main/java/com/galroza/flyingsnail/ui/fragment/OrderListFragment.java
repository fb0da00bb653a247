/*
 * Shows one of five lists in a RecyclerView inside a SmartRefreshLayout, choosing the adapter,
 * first request and refresh hooks from the from argument. Requests go through HttpUtils with
 * callback classes of this package that hold this fragment. Those classes share the page counter,
 * the type filter and the adapter fields, and reach private actions through the static access
 * methods. Every hint state of ClickCallback is routed to HintViewHelper over the bound
 * HintLayout.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.MessageWrap;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.action.ClickCallback;
import app.action.HintViewHelper;
import app.http.HttpUtils;
import app.http.StringUtils;
import app.adapter.ClassifyAdapter;
import app.adapter.CouponAdapter;
import app.adapter.MarketOrderAdapter;
import app.adapter.NaXinOrderAdapter;
import app.adapter.OrderAdapter;
import butterknife.BindView;

/**
 * 订单列表
 */
public class OrderListFragment extends BaseFragment<MyActivity> implements ClickCallback {

    /**
     * Package-private and not assigned in this class; while it is null, editPayOrder sends no
     * order_ids.
     */
    JSONArray orderIds;
    String extra;
    private String keyword;
    /**
     * Built by PayResultHandler with a reference to this fragment; the annotation silences Android
     * lint's warning for inner handler classes.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new PayResultHandler(this);
    /**
     * Filter string from the arguments. Lists 1 and 2 send it as status only when it has text, the
     * coupon list always sends it as status, list 3 sends it as classify_id, and CouponAdapter
     * also receives it.
     */
    private String type;

    private static final int DEFAULT_FROM = 1;
    private int from;

    /**
     * Page sent with every paged request; onGetMessage resets it to 1, and package classes can
     * change it because it is package-private.
     */
    int page = 1;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Only the adapter for the active from value is created; the others stay null.
     */
    MarketOrderAdapter goodsAdapter;
    CouponAdapter couponAdapter;
    ClassifyAdapter classifyAdapter;
    NaXinOrderAdapter vipAdapter;
    int unusedCount;

    @BindView(R.id.hintLayout)
    HintLayout hintLayout;
    OrderAdapter orderAdapter;

    /**
     * from picks which list is shown, 1 to 5, and type is the filter string; initData reads both
     * back.
     */
    public static OrderListFragment newInstance(int from,String type) {
        Bundle args = new Bundle();
        args.putInt("from", from);
        args.putString("type", type);
        OrderListFragment f = new OrderListFragment();
        f.setArguments(args);
        return f;
    }


    /**
     * VIP order list request: it posts the page and, only when type has text, status, and
     * OrderCallback handles the reply.
     */
    final void loadStatusOrders() {
        HashMap<String, Object> map = new HashMap<>();
        if(StringUtils.isNotEmpty(type)) {
            map.put("status", type);
        }
        map.put("page", page);

        HttpUtils.post2(ApiUrls.appVipOrderList, map, null, new OrderCallback(this));
    }


    final void noop() {

    }

    /**
     * Logs the ids, then sends them with PUT to the edit-pay endpoint; ApiResponseCallback handles
     * the reply.
     */
    final void editPayOrder() {
        HashMap<String, Object> map = new HashMap<>();
        if (orderIds != null) {
            Log.i("---logger", "editPayOrder: " + JSON.toJSONString(orderIds));
            map.put("order_ids", orderIds);
        }
        HttpUtils.put2(ApiUrls.marketEditPayOrder, map, null, new ApiResponseCallback(this));

    }

    /**
     * Requests payment of an existing order with type alipay; AlipayCallback receives the
     * response.
     */
    private void payWithAlipay(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "alipay");
        map.put("order_id", orderId);
        HttpUtils.post2(ApiUrls.marketPayExistOrder, map, null, new AlipayCallback(this));

    }

    /**
     * Posts the order id to the receive-item endpoint; ReceiveItemCallback handles the reply.
     */
    private void confirmReceipt(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        HttpUtils.post2(ApiUrls.marketReceiveItem, map, null, new ReceiveItemCallback(this));


    }

    /**
     * Posts the order id to the appVipOrderPay endpoint, and VipOrderPayCallback handles the
     * reply.
     */
    final void cancelOrder(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        HttpUtils.post2(ApiUrls.appVipOrderPay, map, null, new VipOrderPayCallback(this));
    }

    // Static entry points used by the listener and callback classes of this package
    static void accessDeleteOrder(OrderListFragment fragment, String orderId) {
        fragment.deleteOrder(orderId);
    }

    static void accessPayWithAlipay(OrderListFragment fragment, String orderId) {
        fragment.payWithAlipay(orderId);
    }

    static void accessConfirmReceipt(OrderListFragment fragment, String orderId) {
        fragment.confirmReceipt(orderId);
    }

    static void accessApplyRefund(OrderListFragment fragment, String orderId) {
        fragment.applyRefund(orderId);
    }

    /**
     * Each from value sets up its own adapter, first request and refresh hooks. Only the from == 2
     * branch registers this fragment on the event bus, but onDestroy unregisters it for
     * every from value.
     */
    @Override
    protected void initData() {
        Bundle b = getArguments();
        // When arguments are missing or from lies outside 1 to 5, no adapter is attached and
        // nothing is requested.
        if (b != null) {
            from = b.getInt("from");
            type = b.getString("type");
            // from 1 shows market orders with logistics, cancel, buy and receive buttons, loads
            // the first page, and enables both pull-to-refresh and load-more.
            if (from == 1) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity(),
                        LinearLayoutManager.VERTICAL, false);
                rv.setLayoutManager(layoutManager);
                goodsAdapter = new MarketOrderAdapter(getAttachActivity());
                goodsAdapter.setOnChildClickListener(R.id.tv_wuliu, new GoodsLogisticsClickListener(this));
                goodsAdapter.setOnChildClickListener(R.id.tv_cancel, new GoodsCancelClickListener(this));
                goodsAdapter.setOnChildClickListener(R.id.tv_buy, new GoodsBuyClickListener(this));
                goodsAdapter.setOnChildClickListener(R.id.tv_shouhuo, new GoodsReceiveClickListener(this));
                rv.setAdapter(goodsAdapter);
                loadOrders();
                smartRefreshLayout.setOnRefreshListener(new FirstPageRefreshListener(this)).setOnLoadMoreListener(new PagingLoadMoreListener(this));
            } else if (from == 2) {
                // Registering here lets onGetMessage reload this list when a vip_order message is
                // posted.
                org.greenrobot.eventbus.EventBus.getDefault().register(this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity(),
                        LinearLayoutManager.VERTICAL, false);
                rv.setLayoutManager(layoutManager);
                orderAdapter = new OrderAdapter(getAttachActivity(), 2);
                // The five child listeners cover the logistics number, cancel, pay, logistics and
                // copy buttons of each VIP order row.
                orderAdapter.setOnChildClickListener(R.id.tv_wlnocopy, new VipLogisticsNoCopyClickListener(this));
                orderAdapter.setOnChildClickListener(R.id.tv_cancel, new VipOrderCancelClickListener(this));
                orderAdapter.setOnChildClickListener(R.id.tv_pay, new VipOrderPayClickListener(this));
                orderAdapter.setOnChildClickListener(R.id.tv_wuliu, new VipLogisticsClickListener(this));
                orderAdapter.setOnChildClickListener(R.id.tv_copy, new VipOrderCopyClickListener(this));


                rv.setAdapter(orderAdapter);
                loadStatusOrders();
                smartRefreshLayout.setOnRefreshListener(new VipOrderRefreshListener(this)).setOnLoadMoreListener(new VipOrderLoadMoreListener(this));

            } else if (from == 3) {

                // from 3 handles item taps only, starts with the first classify page, turns
                // refresh off and uses ClassifyRefreshListener for load-more.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity(),
                        LinearLayoutManager.VERTICAL, false);
                rv.setLayoutManager(layoutManager);
                classifyAdapter = new ClassifyAdapter(getAttachActivity());
                classifyAdapter.setOnItemClickListener(new ClassifyItemClickListener(this));

                rv.setAdapter(classifyAdapter);
                loadClassifyOrders();


                smartRefreshLayout.setEnableRefresh(false);
                smartRefreshLayout.setOnLoadMoreListener(new ClassifyRefreshListener(this));
            } else if (from == 4) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity(),
                        LinearLayoutManager.VERTICAL, false);
                rv.setLayoutManager(layoutManager);
                // The coupon adapter receives the same type string that is sent as status.
                couponAdapter = new CouponAdapter(getAttachActivity(), type);

                rv.setAdapter(couponAdapter);
                loadGoodsOrders();


                smartRefreshLayout.setEnableRefresh(false);
                smartRefreshLayout.setOnLoadMoreListener(new CouponRefreshListener(this));
            } else if (from == 5) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity(),
                        LinearLayoutManager.VERTICAL, false);
                rv.setLayoutManager(layoutManager);
                vipAdapter = new NaXinOrderAdapter(getAttachActivity());
                rv.setAdapter(vipAdapter);
                loadVipGoods();

                // from 5 loads one unpaged list with a plain GET, so both gestures are switched
                // off.
                smartRefreshLayout.setEnableLoadMore(false);
                smartRefreshLayout.setEnableRefresh(false);

            }

        }


    }

    private void loadVipGoods() {
        // GET with no parameters; NaXinOrderCallback handles the reply.
        HttpUtils.get(ApiUrls.appNaxinOrderList, new NaXinOrderCallback(this));
    }


    /**
     * Market order list sent as a query string: page, a fixed page size of 10, and status only
     * when type has text.
     */
    final void loadOrders() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", 10);
        if(StringUtils.isNotEmpty(type)) {
            map.put("status", type);
        }
        HttpUtils.getWithQuery(ApiUrls.marketOrderList, map, null, new OrderCallback2(this));
    }

    /**
     * Coupon list request; unlike the order lists, status is put into the map even when type is
     * null or empty.
     */
    final void loadGoodsOrders() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", type);
        map.put("page", page);
        HttpUtils.getWithQuery(ApiUrls.marketUserCouponList, map, null, new CouponCallback(this));
    }

    /**
     * Posts page, a page size of 10 and type as classify_id to the user-teach endpoint;
     * ListCallback handles the reply.
     */
    final void loadClassifyOrders() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", 10);
        map.put("classify_id", type);
        HttpUtils.post2(ApiUrls.appUserTeach, map, null, new ListCallback(this));
    }


    /**
     * Sent with PUT to the market cancel endpoint; callers reach it through accessDeleteOrder, and
     * MarketCancelOrderCallback handles the reply.
     */
    private void deleteOrder(String id) {

        //parameters

        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", id);

        HttpUtils.put2(ApiUrls.marketCancelOrder, map, null, new MarketCancelOrderCallback(this));
    }

    /**
     * Sent with PUT to appDisVipItemOrder with the order id; callers reach it through
     * accessApplyRefund, and CancelOrderCallback handles the reply.
     */
    private void applyRefund(String id) {

        //parameters

        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", id);

        HttpUtils.put2(ApiUrls.appDisVipItemOrder, map, null, new CancelOrderCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; it resets to page 1 before reloading so the refreshed VIP list
     * starts over.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap msg) {
        if (msg.message.equals("vip_order")) {
            page = 1;
            loadStatusOrders();
        }
    }


    /**
     * Every ClickCallback hint method below draws on this layout through HintViewHelper.
     */
    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    @Override
    public void showComplete() {
        HintViewHelper.showComplete(this);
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
    public void showLayout(@androidx.annotation.DrawableRes int iconResId, @androidx.annotation.StringRes int tipResId, View.OnClickListener listener) {
        HintViewHelper.showLayout(this, iconResId, tipResId, listener);
    }

    @Override
    public void showLayout(Drawable iconDrawable, CharSequence tip, View.OnClickListener listener) {
        HintViewHelper.showLayout(this, iconDrawable, tip, listener);
    }

    @Override
    public void showError(View.OnClickListener listener) {
        HintViewHelper.showError(this, listener);
    }

    @Override
    public void showLoading(@androidx.annotation.RawRes int resId) {
        HintViewHelper.showLoading(this, resId);
    }


    @Override
    protected int getLayoutId() {
        // One shared layout with the refresh wrapper, list and hint view serves all five list
        // kinds.
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return super.isStatusBarEnabled();
    }
}
