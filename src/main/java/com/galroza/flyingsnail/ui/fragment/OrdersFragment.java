/*
 * Lists the user's orders for one status tab, with a date-range switch, pull-to-refresh and
 * paging. initData reads the status from the arguments, sets up the recycler and its adapter, and
 * loads page 1. loadOrders posts the status, date range, optional platform and page, 15 orders per
 * page, and OrdersCallback sends the result back through the UI thread. The radio group, refresh
 * and load-more listeners are each built with this fragment, and every hint method delegates to
 * HintViewHelper.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import app.action.ClickCallback;
import app.action.HintViewHelper;
import app.http.HttpUtils;
import app.http.StringUtils;
import app.adapter.OrderAdapter;
import butterknife.BindView;

public class OrdersFragment extends BaseFragment<MyActivity> implements ClickCallback {

    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_yg)
    TextView tv_yg;
    @BindView(R.id.tv_order_count)
    TextView tv_order_count;
    @BindView(R.id.rv)
    RecyclerView rv;
    OrderAdapter adapter;

    /**
     * Optional filter, sent as the platform param only when it is not empty.
     */
    public String platform;

    /**
     * Order status taken from the type argument and sent as the status param.
     */
    private String type;

    /**
     * Date range, sent as the type param; it defaults to this_month.
     */
    String dateType = "this_month";
    /**
     * First page number, since paging starts at 1.
     */
    int startPage = 1;
    int pageIndex;

    @BindView(R.id.hintlayout)
    com.galroza.flyingsnail.widget.HintLayout hintLayout;

    public static OrdersFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        OrdersFragment fragment = new OrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orders;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    public void loadOrders(int page) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("status", type);
        params.put("type", dateType);
        // A null or empty platform leaves the key out of the request entirely.
        if (StringUtils.isNotEmpty(platform)) {
            params.put("platform", platform);
        }
        params.put("page", page);
        // Fixed page size of 15 orders per request.
        params.put("page_size", 15);

        // The page is also handed to OrdersCallback, so the response stays tied to the page that
        // was requested.
        HttpUtils.post2(ApiUrls.appOrderList, params, null,
                new OrdersCallback(this, page));

    }

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        // Without arguments nothing is set up: no adapter, no listeners and no request.
        if (null != args) {
            // Shows the loading state before the first request goes out.
            showLoading();
            type = args.getString("type");
            LinearLayoutManager manager = new LinearLayoutManager(getAttachActivity(), LinearLayoutManager.VERTICAL, false);
            rv.setLayoutManager(manager);
            adapter = new OrderAdapter(getAttachActivity(), 1);
            // Taps on the tv_copy child of a row are routed to OrderNoCopyListener.
            adapter.setOnChildClickListener(R.id.tv_copy, new OrderNoCopyListener(this));
            rv.setAdapter(adapter);
            loadOrders(startPage);//进入页面开始加载
            // Changes to the date range are handled by DateRangeCheckListener, which is built with
            // this fragment.
            rg.setOnCheckedChangeListener(new DateRangeCheckListener(this));
            smartRefreshLayout.setOnRefreshListener(new OnRefreshPageListener(this)).
                    setOnLoadMoreListener(new OnLoadMorePageListener(this));
        }
    }

    /**
     * Like the other hint overrides, this forwards to HintViewHelper with this fragment, which
     * supplies hintLayout through getHintLayout.
     */
    @Override
    public void showLayout(@androidx.annotation.DrawableRes int resId, @androidx.annotation.StringRes int textId, View.OnClickListener listener) {
        HintViewHelper.showLayout(this, resId, textId, listener);
    }

    @Override
    public void showLayout(Drawable icon, CharSequence text, View.OnClickListener listener) {
        HintViewHelper.showLayout(this, icon, text, listener);
    }

    @Override
    public void showError(View.OnClickListener listener) {
        HintViewHelper.showError(this, listener);
    }

    @Override
    public void showLoading(@androidx.annotation.RawRes int titleId) {
        HintViewHelper.showLoading(this, titleId);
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
    public void showLoading() {
        HintViewHelper.showLoading(this);
    }
}
