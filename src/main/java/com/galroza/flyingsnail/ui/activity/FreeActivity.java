/*
 * Lists goods in a two-column grid with pull-to-refresh and load-more, paging through the page
 * field. loadGoods posts the current page and a page size, and FreeGoodsCallback receives this
 * activity to fill the adapter. Item clicks, the refresh gestures and a click on the ll layout
 * each go to a listener built with this activity. That lets those listeners read or change page,
 * index and goodsBean.
 */
package com.galroza.flyingsnail.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.GoodsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.FreeGoodsAdapter;
import app.http.HttpUtils;

import java.util.HashMap;

public class FreeActivity extends MyActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_old_price)
    TextView tv_old_price;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_msg)
    TextView tv_msg;


    @BindView(R.id.iv)
    ImageView iv;


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.ll)
    LinearLayout ll;


    @BindView(R.id.t_test_title)
    Toolbar mToolbar;

    FreeGoodsAdapter adapter;

    int page = 1;

    int index;

    GoodsBean goodsBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_free;
    }



    @Override
    protected void initData() {
        // Two items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(layoutManager);

        adapter = new FreeGoodsAdapter(this);
        adapter.setOnItemClickListener(new FreeItemClickListener(this));

        rv.setAdapter(adapter);
        loadGoods();

        // FreeLoadMoreListener is registered for refresh and FreeRefreshListener for load-more.
        // Each gets this activity so it can change page and call loadGoods.
        smartRefreshLayout.setOnRefreshListener(new FreeLoadMoreListener(this)).setOnLoadMoreListener(new FreeRefreshListener(this));

        ll.setOnClickListener(new FreeGoodsClickListener(this));

    }





    /**
     * Package-visible and final, so the listener and callback classes in this package can call it.
     */
    final void loadGoods() {
        HashMap<String, Object> ops2 = new HashMap<String, Object>();
        ops2.put("page",page);
        // The first page asks for 15 items and every later page for 14. With page 1 the request is
        // {page:1, page_size:15}; with page 2 it is {page:2, page_size:14}.
        if (page == 1) {
            ops2.put("page_size",15);
        } else {
            ops2.put("page_size",14);
        }

        HttpUtils.post2(ApiUrls.appNewMemberItem, ops2, null,new FreeGoodsCallback(this));
    }


    @Override
    protected void initListener() {
        ImmersionBar.setTitleBar(this, mToolbar);
    }
}
