/*
 * Shows a paged list of fans with summary counters, driven by the from and type arguments.
 * initData builds the list and sends the first request only when from is 1. requestFans posts
 * type, an optional search name and the current page. FansCallback passes the reply to
 * FansUpdateRunnable, which fills the counters, clears the adapter on page 1, appends rows and
 * advances page. The load-more and refresh listeners trigger later requests. page, totalPage,
 * adapter and the counter views are package-private so these helpers can reach them.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.ui.activity.FansListActivity;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import app.adapter.FansAdapter;
import app.action.ClickCallback;
import app.http.HttpUtils;

import java.util.HashMap;

public class FansListFragment extends BaseFragment implements ClickCallback {

    @BindView(R.id.hintLayout)
    HintLayout hintLayout;
    @BindView(R.id.tv_tv)
    TextView tv_tv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_zsfs)
    TextView tv_zsfs;
    @BindView(R.id.tv_today)
    TextView tv_today;
    @BindView(R.id.tv_yesterday)
    TextView tv_yesterday;

    FansAdapter adapter;

    /**
     * Set from each reply's total_page by FansUpdateRunnable.
     */
    int totalPage;

    /**
     * Next page to request, starting at 1. FansUpdateRunnable increments it after each accepted
     * reply, and a changed search term resets it to 1.
     */
    int page = 1;

    private int from;
    private String type;
    /**
     * Last search text sent. It starts empty, so the first non-empty search counts as new and
     * resets page.
     */
    private String searchName = "";


    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fans;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            from = bundle.getInt("from");
            type = bundle.getString("type");// all, first or other
            // Only from == 1 sets up the list and sends a request; any other value leaves adapter
            // null. type is dereferenced here, so a missing type argument throws
            // NullPointerException.
            if (from == 1) {
                if (type.equals("all")) {
                    tv_tv.setText("全部粉丝");
                } else if (type.equals("first")) {
                    tv_tv.setText("直属粉丝");
                } else if (type.equals("other")) {
                    tv_tv.setText("间接粉丝");
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity(), RecyclerView.VERTICAL, false);
                rv.setLayoutManager(linearLayoutManager);
                adapter = new FansAdapter(getAttachActivity());
                adapter.setOnItemClickListener(new EmptyItemClickListener(this));
                rv.setAdapter(adapter);
                requestFans();
                smartRefreshLayout.setOnLoadMoreListener(new LoadMoreListener4(this))
                        .setOnRefreshListener(new ReloadOnRefreshListener(this));
            }
        }
    }

    @Override
    protected void initListener() {

    }


    public void requestFans() {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("type", type);
        // A non-empty search term that differs from the last request forces page 1, so a new search
        // restarts the list and old rows get cleared. The host must be FansListActivity or the cast
        // throws ClassCastException.
        String name = ((FansListActivity) getAttachActivity()).et_search.getText() + "";
        if (!"".equals(name)) {
            parames.put("name", name);
            if (!name.equals(searchName)) {
                page = 1;
            }
        }
        // searchName is updated even when name is empty. So clearing the box and then typing the
        // same term again counts as a new search and restarts at page 1.
        searchName = name;
        parames.put("page", page);
        // The reply goes to FansCallback, which hands it to the UI thread.
        HttpUtils.post2(ApiUrls.appFanList, parames, null, new FansCallback(this));
    }

    /**
     * from and type are stored as arguments so they survive recreation; initData() reads them.
     */
    public static FansListFragment newInstance(int from, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        bundle.putString("type", type);
        FansListFragment fragment = new FansListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
