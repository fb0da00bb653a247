/*
 * Shows a two-column grid of goods for one keyword and category id, under a header with a
 * five-column category grid and four sort tabs. newInstance packs the category list, keyword and
 * id into the arguments. initData reads them back, wires both grids, the header tabs and the
 * refresh layout's listeners, and sends the first search. A tap on a tab resets minId, recolours
 * the tabs and arrows, picks a sortType and calls loadGoods. loadGoods posts min_id, keyword, cid
 * and sort to the keyword search endpoint, and GoodsCallback2 handles the reply.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.widget.layout.WrapRecyclerView;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.HomeData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.CategoryAdapter;
import app.adapter.GoodsBoughtAdapter;
import app.http.HttpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeOtherFragment extends BaseFragment {



    @BindView(R.id.rv_goods)
    WrapRecyclerView rv_goods;




    /**
     * The header's category grid, looked up only after the header view is inflated in initData.
     */
    RecyclerView classifyRecycler;
    /**
     * Category entries taken from the arguments; they feed the header's CategoryAdapter, not the
     * goods grid.
     */
    private List<HomeData.ResultBean.DataBean.ClassifiesBean.ListBean> goodsList = new ArrayList<>();

    private String keyword;
    private int categoryId;
    GoodsBoughtAdapter goodsAdapter;

    TextView allTab;
    TextView countText;
    ImageView countArrow;
    TextView priceText;
    ImageView priceArrow;
    TextView quanText;
    ImageView quanArrow;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private int pageSize;

    /**
     * Paging cursor sent as min_id; every tab tap puts it back to 1 so a new sort starts from the
     * first page.
     */
    int minId = 1;

    /**
     * The cast to Serializable requires the caller's list to be serializable, as an ArrayList is.
     */
    public static HomeOtherFragment newInstance(List<HomeData.ResultBean.DataBean.ClassifiesBean.ListBean> goodsList,String keyword,int categoryId){
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) goodsList);
        bundle.putString("name",keyword);
        bundle.putInt("cid",categoryId);
        HomeOtherFragment fragment = new HomeOtherFragment();
        fragment.setArguments(bundle);

        return fragment;
    }





    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_other;
    }

    /**
     * Sort code sent as sort: 0 for the all tab, the price tab toggles 1 and 2, the count tab 7
     * and 4, the quan tab 6 and 3.
     */
    private int sortType = 0;


    @Override
    protected void initData() {
        getStatusBarConfig().init();

        // 获取 Activity 传递过来的参数
        Bundle bundle = getArguments();
        // Without arguments nothing is set up: neither grid gets an adapter, no listeners are set
        // and no request is sent.
        if (bundle != null) {

            keyword = bundle.getString("name");
            categoryId = bundle.getInt("cid");

            goodsList = (List<HomeData.ResultBean.DataBean.ClassifiesBean.ListBean>) bundle.getSerializable("list");

            GridLayoutManager goodsManager = new GridLayoutManager(getContext(),2);
            rv_goods.setLayoutManager(goodsManager);

            goodsAdapter = new GoodsBoughtAdapter(getAttachActivity());
            goodsAdapter.setOnItemClickListener(new GoodsDetailClickListener(this));

            rv_goods.setAdapter(goodsAdapter);



            // The first search goes out with sortType 0 and minId 1, before the header is added.
            loadGoods();

            // addHeaderView inflates the header layout and returns it, so the tabs and category
            // grid are looked up inside that view rather than the fragment root.
            LinearLayout headerView = (LinearLayout) rv_goods.addHeaderView(R.layout.item_homeother_header);
            classifyRecycler = headerView.findViewById(R.id.rv_fenlei);


            allTab = headerView.findViewById(R.id.tv_all);
            RelativeLayout rl1 =headerView.findViewById(R.id.rl_prcie);
            RelativeLayout rl2 = headerView.findViewById(R.id.rl_count);
            RelativeLayout rl3 = headerView.findViewById(R.id.rl_quan);

            priceText  = headerView.findViewById(R.id.tv_price);
            priceArrow = headerView.findViewById(R.id.iv_1);

            countText  = headerView.findViewById(R.id.tv_count);
            countArrow = headerView.findViewById(R.id.iv_2);

            quanText  = headerView.findViewById(R.id.tv_quan);
            quanArrow = headerView.findViewById(R.id.iv_3);




            // The fragment itself handles these taps; onClick tells the tabs apart by view id.
            allTab.setOnClickListener(this);

            rl1.setOnClickListener(this);rl3.setOnClickListener(this);rl2.setOnClickListener(this);

            GridLayoutManager manager = new GridLayoutManager(getAttachActivity(),5);
            classifyRecycler.setLayoutManager(manager);

            CategoryAdapter categoryAdapter = new CategoryAdapter(getAttachActivity());
            categoryAdapter.setData(goodsList);
            categoryAdapter.setOnItemClickListener(new ShopClickListener(this, categoryAdapter));
            classifyRecycler.setAdapter(categoryAdapter);


            // Both listeners hold the fragment, so they can work with its fields and loadGoods.
            smartRefreshLayout
                    .setOnRefreshListener(new RefreshListener5(this))//监听
                    .setOnLoadMoreListener(new RefreshOnLoadMoreListener(this));



        }




    }

    protected void onLazyLoad() {

    }

    /**
     * The tapped tab turns orange (#FFB873) and the others grey (#5C5C5C), and the other tabs'
     * arrows go back to the default icon. Repeated taps on one tab flip its order. On the price
     * tab, a first tap from any other sort sets 1 with the up arrow, a second sees 1 and sets 2
     * with the down arrow, and a third sets 1 again.
     */
    @Override
    @SingleClick
    public void onClick(View v) {
        // The reset runs before the id check, so any tap routed here restarts paging, even one
        // matching none of the four ids.
        minId = 1;
        int id = v.getId();

        if (R.id.tv_all == id){
            allTab.setTextColor(Color.parseColor("#FFB873"));
            countText.setTextColor(Color.parseColor("#5C5C5C"));
            quanText.setTextColor(Color.parseColor("#5C5C5C"));
            priceText.setTextColor(Color.parseColor("#5C5C5C"));

            priceArrow.setImageResource(R.mipmap.icon_default);countArrow.setImageResource(R.mipmap.icon_default);
            quanArrow.setImageResource(R.mipmap.icon_default);
            sortType = 0;
            loadGoods();
        }
        else if (R.id.rl_count == id){
            countText.setTextColor(Color.parseColor("#FFB873"));
            allTab.setTextColor(Color.parseColor("#5C5C5C"));
            quanText.setTextColor(Color.parseColor("#5C5C5C"));
            priceText.setTextColor(Color.parseColor("#5C5C5C"));

            // From 7 it goes to 4 with the down arrow; from any other value, including 4 or
            // another tab's code, it goes to 7 with the up arrow.
            if (sortType == 7){
                countArrow.setImageResource(R.mipmap.down);
                sortType = 4;
            }else {
                countArrow.setImageResource(R.mipmap.top);
                sortType = 7;
            }

           priceArrow.setImageResource(R.mipmap.icon_default);quanArrow.setImageResource(R.mipmap.icon_default);
            loadGoods();

        }
        else if (R.id.rl_prcie == id){
            priceText.setTextColor(Color.parseColor("#FFB873"));
            allTab.setTextColor(Color.parseColor("#5C5C5C"));
            countText.setTextColor(Color.parseColor("#5C5C5C"));
            quanText.setTextColor(Color.parseColor("#5C5C5C"));

            if (sortType == 1){
                priceArrow.setImageResource(R.mipmap.down);
                sortType = 2;
            }else {
                priceArrow.setImageResource(R.mipmap.top);
                sortType = 1;
            }

            countArrow.setImageResource(R.mipmap.icon_default);quanArrow.setImageResource(R.mipmap.icon_default);
            loadGoods();
        }
        else if (R.id.rl_quan == id){
            quanText.setTextColor(Color.parseColor("#FFB873"));
            allTab.setTextColor(Color.parseColor("#5C5C5C"));
            countText.setTextColor(Color.parseColor("#5C5C5C"));
            priceText.setTextColor(Color.parseColor("#5C5C5C"));

            // Same toggle as the other tabs: 6 becomes 3 with the down arrow, and anything else
            // becomes 6 with the up arrow.
            if (sortType == 6){
                quanArrow.setImageResource(R.mipmap.down);
                sortType = 3;
            }else {
                quanArrow.setImageResource(R.mipmap.top);
                sortType = 6;
            }

            priceArrow.setImageResource(R.mipmap.icon_default);countArrow.setImageResource(R.mipmap.icon_default);
            loadGoods();
        }

    }



    /**
     * Reads minId, keyword, categoryId and sortType when called, so callers change those fields
     * before calling it.
     */
    final void loadGoods(){
        HashMap<String,Object> params = new HashMap<>();
        params.put("min_id",minId);
        params.put("keyword",keyword);
        params.put("cid",categoryId);
        params.put("sort",sortType);

        HttpUtils.post2(ApiUrls.appKeywordSearch,params,null,new GoodsCallback2(this));
    }



    /**
     * Inverts whatever the base class reports for lazy loading.
     */
    @Override
    public boolean isLazyLoad() {
        return !super.isLazyLoad();
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }
}
