/*
 * Shows product search results for one of two tabs in a two-column grid, and lets the user
 * re-sort, filter by coupon and page through them. The tab index, search term and optional item id
 * arrive as Intent extras in initData, which starts the first request. The fields keyword, itemId,
 * sortType, withCoupon and page are the shared query state. Click handlers and same-package
 * listeners change that state and then call loadTaobaoList for tab 0 or loadPddList for tab 1.
 * Each load opens a dialog, which onRequestFinished closes, and the response is handled by a
 * callback object that holds this activity.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.widget.view.SwitchButton;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import app.action.ClickCallback;
import app.adapter.GoodsBoughtAdapter;
import app.http.HttpUtils;
import app.http.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SearchContentActivity extends MyActivity implements ClickCallback {
    @BindView(R.id.t_test_title)
    Toolbar mToolbar;

    @BindView(R.id.tabflowLayout)
    TabFlowLayout tabFlowLayout;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.switch_1)
    SwitchButton aSwitch;

    GoodsBoughtAdapter adapter;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.iv_1)
    ImageView iv_price;
    @BindView(R.id.iv_2)
    ImageView iv_count;

    @BindView(R.id.et_word)
    EditText et_content;

    @BindView(R.id.hintlayout)
    HintLayout hintLayout;

    @BindView(R.id.tb)
    ToggleButton tb;


    /**
     * Tab index taken from the "position" extra, defaulting to 0. Only 0 and 1 lead to a request;
     * any other value leaves the list empty.
     */
    int position;
    private String keyword;
    /**
     * Sort code sent with each request. 0 means the default order, and the other values are set
     * only by the count and price toggles in onClick.
     */
    private int sortType;
    /**
     * Sent as is_coupon for tab 0 and as with_coupon for tab 1. This class never writes it, so it
     * changes only through the switch listener.
     */
    boolean withCoupon;

    /**
     * Item id from the "item_id" extra. While it is non-empty it replaces keyword in tab 0
     * requests.
     */
    private String itemId;

    /**
     * Cleared at the start of each loadPddList call. While it is true, onResume reloads the tab 1
     * list whichever tab is showing.
     */
    boolean needRefresh;
    /**
     * Page sent with the next request. onClick resets it to 1 so that a new sort or search starts
     * from the first page.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_content;
    }

    @Override
    protected void initData() {
        // The extras must be read before the tab default and the first load below, because both
        // depend on position.
        position = getIntent().getIntExtra("position", 0);
        keyword = getIntent().getStringExtra("key");
        itemId = getIntent().getStringExtra("item_id");
        et_content.setText(keyword);

        String[] tabs = {"淘宝", "拼多多"};
        List<String> tabsList = new ArrayList<>(Arrays.asList(tabs));
        // The default tab is set before the adapter is attached so that the highlighted tab
        // matches position.
        tabFlowLayout.setDefaultPosition(position);
        SearchTagAdapter2 tagAdapter = new SearchTagAdapter2(this, R.layout.tab_title_bold, tabsList);
        tabFlowLayout.setAdapter(tagAdapter);

        aSwitch.setColor(Color.parseColor("#FFB873"), Color.parseColor("#FFB873"));
        aSwitch.setOnCheckedChangeListener(new SearchSwitchListener(this));

        setOnClickListener(R.id.tv_all, R.id.rl_price, R.id.rl_count, R.id.tv_search);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(gridLayoutManager);
        adapter = new GoodsBoughtAdapter(this);
        adapter.setOnItemClickListener(new SearchGoodsClickListener(this));
        rv.setAdapter(adapter);
        if (position == 0) {
            loadTaobaoList();
        } else if (position == 1) {
            loadPddList();
        }
        // Pull-to-refresh is off, so further results come only through the load-more listener.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new SearchRefreshListener3(this));
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.setTitleBar(this, mToolbar);
    }

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }


    /**
     * Builds the tab 0 query from the shared fields and posts it. SearchContentCallback2 receives
     * the response.
     */
    final void loadTaobaoList() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        // A non-empty itemId is sent under "keyword" in place of the typed term.
        if (StringUtils.isNotEmpty(itemId)) {
            params.put("keyword", itemId);
        } else {
            params.put("keyword", keyword);
        }
        params.put("sort", sortType);
        params.put("page", page);
        params.put("is_coupon", withCoupon);
        HttpUtils.post2(ApiUrls.appSuperSearch, params, null, new SearchContentCallback2(this));
    }

    /**
     * Tab 1 counterpart of loadTaobaoList. It uses different parameter names (sort_type,
     * with_coupon) and never sends itemId.
     */
    final void loadPddList() {
        needRefresh = false;
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("sort_type", sortType);
        params.put("keyword", keyword);
        params.put("with_coupon", withCoupon);
        HttpUtils.post2(ApiUrls.appPddSuperSearch, params, null, new SearchContentCallback(this));
    }

    /**
     * Closes the dialog that both load methods open. It is package-private so that classes in this
     * package can call it.
     */
    final void onRequestFinished() {
        hideDialog();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Reset for every click, including the search button when its text is blank, where no
        // request follows.
        page = 1;
        switch (v.getId()) {
            case R.id.rl_count: {
                tv_all.setTextColor(Color.parseColor("#5C5C5C"));
                tv_count.setTextColor(Color.parseColor("#FFB873"));
                tv_price.setTextColor(Color.parseColor("#5C5C5C"));
                // each tap flips the sort order; the two tabs use different sort codes
                if (position == 0) {
                    // Tab 0 count sort alternates between 3 (up icon) and 2 (down icon). Starting
                    // from 0, a first tap gives 3 and a second gives 2. Any value other than 3,
                    // such as a price code, goes to 3.
                    if (sortType == 3) {
                        iv_count.setImageResource(R.mipmap.down);
                        sortType = 2;
                    } else {
                        iv_count.setImageResource(R.mipmap.top);
                        sortType = 3;
                    }
                    loadTaobaoList();
                } else if (position == 1) {
                    // Tab 1 uses 4 and 5 for the count sort, the codes tab 0 uses for price.
                    if (sortType == 4) {
                        iv_count.setImageResource(R.mipmap.down);
                        sortType = 5;
                    } else {
                        iv_count.setImageResource(R.mipmap.top);
                        sortType = 4;
                    }
                    loadPddList();
                }
                // Only one sort column shows an arrow at a time, so the other icon is reset.
                iv_price.setImageResource(R.mipmap.icon_default);
                break;
            }
            case R.id.rl_price: {
                tv_all.setTextColor(Color.parseColor("#5C5C5C"));
                tv_count.setTextColor(Color.parseColor("#5C5C5C"));
                tv_price.setTextColor(Color.parseColor("#FFB873"));
                // Tab 0 price sort alternates between 4 (up) and 5 (down).
                if (position == 0) {
                    if (sortType == 4) {
                        iv_price.setImageResource(R.mipmap.down);
                        sortType = 5;
                    } else {
                        iv_price.setImageResource(R.mipmap.top);
                        sortType = 4;
                    }
                    loadTaobaoList();
                } else if (position == 1) {
                    // Tab 1 price sort alternates between 2 (up) and 3 (down), the codes tab 0
                    // uses for count.
                    if (sortType == 2) {
                        iv_price.setImageResource(R.mipmap.down);
                        sortType = 3;
                    } else {
                        iv_price.setImageResource(R.mipmap.top);
                        sortType = 2;
                    }
                    loadPddList();
                }
                iv_count.setImageResource(R.mipmap.icon_default);
                break;
            }
            case R.id.tv_all: {
                tv_all.setTextColor(Color.parseColor("#FFB873"));
                tv_count.setTextColor(Color.parseColor("#5C5C5C"));
                tv_price.setTextColor(Color.parseColor("#5C5C5C"));
                iv_price.setImageResource(R.mipmap.icon_default);
                iv_count.setImageResource(R.mipmap.icon_default);
                // "All" clears the sort to 0 and resets both arrows before reloading.
                sortType = 0;
                if (position == 0) {
                    loadTaobaoList();
                } else if (position == 1) {
                    loadPddList();
                }
                break;
            }
            case R.id.tv_search:
                // Blank text sends nothing and keeps the previous keyword. A changed term
                // clears itemId so that it no longer overrides the typed term on position 0.
                if (StringUtils.isNotEmpty("" + et_content.getText())) {
                    if (!("" + et_content.getText()).equals(keyword)) {
                        itemId = null;
                    }
                    keyword = "" + et_content.getText();
                    if (position == 0) {
                        loadTaobaoList();
                    } else if (position == 1) {
                        loadPddList();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only the tab 1 list, through needRefresh, which loadPddList clears.
        if (needRefresh) {
            loadPddList();
        }
    }
}
