/*
 * Lists a market category's goods ten per page, below a header row of four sort controls. initData
 * reads the "cid" argument, builds the header and adapter, and makes the first loadGoods call.
 * loadGoods sends page, page_size, cid and sortState to marketItemList and passes the response to
 * PageCallback. Tapping a sort control resets page, highlights that control, sets its arrow and
 * sortState, and reloads. Refresh and load-more go to PageRefreshListener and
 * ProductRefreshListener, which hold this fragment and so share page and sortState with it.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.WrapRecyclerView;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.HomeData;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.action.ClickCallback;
import app.adapter.GoodsAdapter;
import app.http.HttpUtils;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingOtherFragment extends BaseFragment implements ClickCallback {

    @BindView(R.id.hintlayout)
    HintLayout hintLayout;
    /**
     * Values used are 0 for all, 1/2 for price, 7/4 for count and 6/3 for quan; each pair
     * alternates on repeated taps of the same control.
     */
    private int sortState = 0;//当前排序方式
    GoodsAdapter goodsAdapter;
    private List<HomeData.ResultBean.DataBean.ClassifiesBean.ListBean> goodsList = new ArrayList<>();
    private int categoryId;

    /**
     * The category id is stored in the arguments bundle under "cid"; initData reads it back
     * from there.
     */
    public static ShoppingOtherFragment newInstance(int cid) {
        Bundle args = new Bundle();
        args.putInt("cid", cid);
        ShoppingOtherFragment ShoppingOtherFragment = new ShoppingOtherFragment();
        ShoppingOtherFragment.setArguments(args);
        return ShoppingOtherFragment;
    }
    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_other;
    }

    @Override
    protected void initListener() {


    }

    @Override
    protected boolean isLazyLoad() {
        // Inverts whatever BaseFragment.isLazyLoad returns, so this fragment's loading mode is the
        // opposite of the base default.
        return !super.isLazyLoad();
    }

    @Override
    protected void initData() {
        // showLoading runs before the arguments check, so with no arguments the loading state
        // stays up and nothing else is set up.
        showLoading();
        Bundle arguments = getArguments();
        if (arguments!=null){
            categoryId = arguments.getInt("cid");
            LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity(), LinearLayoutManager.VERTICAL, false);
            rv_goods.setLayoutManager(layoutManager);
            // addHeaderView returns the added header view, and the sort controls are looked up on
            // that view rather than on the fragment's root.
            View header = rv_goods.addHeaderView(R.layout.item_homeother_header);
            tvAll = header.findViewById(R.id.tv_all);
            tvPrice = header.findViewById(R.id.tv_price);
            ivPrice = header.findViewById(R.id.iv_1);
            tvCount = header.findViewById(R.id.tv_count);
            ivCount = header.findViewById(R.id.iv_2);
            tvQuan = header.findViewById(R.id.tv_quan);
            ivQuan = header.findViewById(R.id.iv_3);
            // The tv_all text and the three price, count and quan rows all route to onClick; the
            // rows are listened to rather than their inner text and arrow views.
            for (int id : new int[]{R.id.tv_all, R.id.rl_prcie, R.id.rl_count, R.id.rl_quan}) {
                header.findViewById(id).setOnClickListener(this);
            }
            goodsAdapter = new GoodsAdapter(getAttachActivity());
            goodsAdapter.setOnItemClickListener(new ShoppingItemClickListener2(this));
            rv_goods.setAdapter(goodsAdapter);
            loadGoods();
            smartRefreshLayout.setOnRefreshListener(new PageRefreshListener(this)).setOnLoadMoreListener(new ProductRefreshListener(this));
        }
    }
    /**
     * A 1-based page number that is reset to 1 on every sort tap, so a new ordering starts from
     * the first page.
     */
    int page = 1;
    /**
     * Sends the current page, a fixed page_size of 10, categoryId and sortState; for example
     * page=1, page_size=10, cid=5, sort=0 for a fresh unsorted load.
     */
    final void loadGoods(){
        HashMap<String, Object> querys = new HashMap<>();
        querys.put("page",page);
        querys.put("page_size",10);
        querys.put("cid",categoryId);
        querys.put("sort",sortState);
        HttpUtils.getWithQuery(ApiUrls.marketItemList, querys, null, new PageCallback(this));
    }
    @SingleClick
    @Override
    public void onClick(View v) {
        // The reset runs before the switch, so every click restarts paging at 1.
        page = 1;
        switch (v.getId()) {
            // All highlights tv_all, returns every arrow to the default icon and sets sortState to
            // 0.
            case R.id.tv_all://全部
                tvAll.setTextColor(Color.parseColor("#FFB873"));
                tvCount.setTextColor(Color.parseColor("#5C5C5C"));
                tvQuan.setTextColor(Color.parseColor("#5C5C5C"));
                tvPrice.setTextColor(Color.parseColor("#5C5C5C"));
                ivPrice.setImageResource(R.mipmap.icon_default);
                ivCount.setImageResource(R.mipmap.icon_default);
                ivQuan.setImageResource(R.mipmap.icon_default);
                sortState = 0;
                loadGoods();
                break;
            case R.id.rl_count:
                tvAll.setTextColor(Color.parseColor("#5C5C5C"));
                tvCount.setTextColor(Color.parseColor("#FFB873"));
                tvQuan.setTextColor(Color.parseColor("#5C5C5C"));
                tvPrice.setTextColor(Color.parseColor("#5C5C5C"));

                // Count alternates between 7 (top arrow) and 4 (down arrow). From any other state
                // the first tap gives 7, the next gives 4, and the next gives 7 again.
                if (sortState == 7) {
                    ivCount.setImageResource(R.mipmap.down);
                    sortState = 4;
                } else {
                    ivCount.setImageResource(R.mipmap.top);
                    sortState = 7;
                }
                // The other two arrows are reset so only the selected control shows a direction.
                ivPrice.setImageResource(R.mipmap.icon_default);
                ivQuan.setImageResource(R.mipmap.icon_default);
                loadGoods();
                break;
            case R.id.rl_prcie:
                tvAll.setTextColor(Color.parseColor("#5C5C5C"));
                tvCount.setTextColor(Color.parseColor("#5C5C5C"));
                tvQuan.setTextColor(Color.parseColor("#5C5C5C"));
                tvPrice.setTextColor(Color.parseColor("#FFB873"));

                // Price follows the same pattern with 1 (top) and 2 (down); coming from count at
                // 7, a price tap gives 1 and a second tap gives 2.
                if (sortState == 1) {
                    ivPrice.setImageResource(R.mipmap.down);
                    sortState = 2;
                } else {
                    ivPrice.setImageResource(R.mipmap.top);
                    sortState = 1;
                }
                ivCount.setImageResource(R.mipmap.icon_default);
                ivQuan.setImageResource(R.mipmap.icon_default);
                loadGoods();
                break;
            case R.id.rl_quan:
                tvAll.setTextColor(Color.parseColor("#5C5C5C"));
                tvCount.setTextColor(Color.parseColor("#5C5C5C"));
                tvQuan.setTextColor(Color.parseColor("#FFB873"));
                tvPrice.setTextColor(Color.parseColor("#5C5C5C"));

                // Quan alternates 6 (top) and 3 (down) the same way.
                if (sortState == 6) {
                    ivQuan.setImageResource(R.mipmap.down);
                    sortState = 3;
                } else {
                    ivQuan.setImageResource(R.mipmap.top);
                    sortState = 6;
                }

                ivPrice.setImageResource(R.mipmap.icon_default);
                ivCount.setImageResource(R.mipmap.icon_default);
                loadGoods();
                break;
        }
    }
    TextView tvAll;
    TextView tvPrice;
    ImageView ivPrice;
    TextView tvCount;
    ImageView ivCount;
    TextView tvQuan;
    ImageView ivQuan;
    int tempCount;
    @BindView(R.id.rv_goods)
    WrapRecyclerView rv_goods;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;


}
