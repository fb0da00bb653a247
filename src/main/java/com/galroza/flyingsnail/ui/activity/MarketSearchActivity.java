/*
 * Runs a product search and shows the results in a two-column grid, with tabs that re-sort by
 * price or sales volume. The keyword comes from the launching intent and can be replaced from the
 * text box. searchGoods sends the keyword, the page and any sort column and direction to
 * marketSearchItem, and MarketSearchCallback handles the reply. Every tap in onClick first resets
 * currentPage to 1, so a new sort or search starts from the first page. sortState remembers the
 * active tab and direction, so repeated taps on the same tab toggle the order.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.action.ClickCallback;
import app.action.HintViewHelper;
import app.http.HttpUtils;
import app.http.StringUtils;
import app.adapter.GoodsAdapter3;

import java.util.HashMap;

public class MarketSearchActivity extends MyActivity implements ClickCallback {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.hintlayout)
    HintLayout hintLayout;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.et_word)
    EditText et_content;
    @BindView(R.id.iv_1)
    ImageView iv_price;
    @BindView(R.id.iv_2)
    ImageView iv_count;
    private String keyword,sortColumn,sortType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_search;
    }

    @Override
    protected void initData() {
        keyword=getIntent().getStringExtra("keyword");
        et_content.setText(keyword);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(gridLayoutManager);
        searchAdapter = new GoodsAdapter3(this);
        searchAdapter.setOnItemClickListener(new MarketItemClickListener(this));
        rv.setAdapter(searchAdapter);
        // The first search runs before the load-more and refresh listeners are attached.
        searchGoods();
        smartRefreshLayout
                .setOnLoadMoreListener(new SearchRefreshListener2(this))
                .setOnRefreshListener(new SearchRefreshListener(this));
    }

    /**
     * sortState codes: 0 means no sort, 4 price ascending, 5 price descending, 3 volume ascending
     * and 2 volume descending.
     */
    private int sortState;

    @Override
    protected void initListener() {
        setOnClickListener(R.id.tv_all,R.id.rl_price,R.id.rl_count,R.id.tv_search);
    }

    /**
     * currentPage is reset to 1 by every onClick and is sent as page; pageNumber is not set in
     * this class.
     */
    int currentPage=1,pageNumber;

    GoodsAdapter3 searchAdapter;

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    @Override
    public void showLayout(@DrawableRes int drawableId, @androidx.annotation.StringRes int stringId, View.OnClickListener listener) {
        HintViewHelper.showLayout(this, drawableId, stringId, listener);
    }

    @Override
    public void showLayout(Drawable drawable, CharSequence content, View.OnClickListener listener) {
        HintViewHelper.showLayout(this, drawable, content, listener);
    }

    @Override
    public void showError(View.OnClickListener listener) {
        HintViewHelper.showError(this, listener);
    }

    @Override
    public void showLoading(@RawRes int id) {
        HintViewHelper.showLoading(this, id);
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
    public void showComplete() {
        HintViewHelper.showComplete(this);
    }

    final void searchGoods() {
        HashMap<String,Object> objectHashMap=new HashMap<>();
        objectHashMap.put("keyword",keyword);
        objectHashMap.put("page",currentPage);
        // Sort parameters are added only when StringUtils.isNotEmpty accepts them, so after the
        // all tab sets both to "" the query carries just the keyword and the page.
        if (StringUtils.isNotEmpty(sortColumn)){
            objectHashMap.put("sort_column",sortColumn);
        }
        if (StringUtils.isNotEmpty(sortType)){
            objectHashMap.put("sort_type",sortType);
        }
        HttpUtils.getWithQuery(ApiUrls.marketSearchItem, objectHashMap,
                null,
                new MarketSearchCallback(this));
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // This reset comes before the switch, so every tap, including a search with an empty box,
        // sets page 1.
        currentPage=1;
        switch (v.getId()){
            case R.id.tv_all:
                tv_all.setTextColor(Color.parseColor("#FFB873"));
                tv_price.setTextColor(Color.parseColor("#5C5C5C"));
                tv_count.setTextColor(Color.parseColor("#5C5C5C"));
                iv_price.setImageResource(R.mipmap.icon_default);
                iv_count.setImageResource(R.mipmap.icon_default);
                // Empty strings drop sort_column and sort_type from the next query, and sortState
                // 0 makes the next price or volume tap start ascending.
                sortColumn="";
                sortType="";
                sortState=0;
                searchGoods();
                break;
            case R.id.rl_price:
                tv_all.setTextColor(Color.parseColor("#5C5C5C"));
                tv_price.setTextColor(Color.parseColor("#FFB873"));
                tv_count.setTextColor(Color.parseColor("#5C5C5C"));
                sortColumn="price";
                // Price toggles only between 4 and 5. From 4 it goes descending; from any other
                // state, including 5 or a volume sort, it goes ascending. So repeated taps give
                // asc, desc, asc.
                if (sortState==4){
                    sortType="desc";
                    iv_price.setImageResource(R.mipmap.down);
                    sortState=5;
                }else{
                    iv_price.setImageResource(R.mipmap.top);
                    sortState=4;
                    sortType="asc";
                }
                searchGoods();
                // The volume arrow is reset after the request is sent; this order does not change
                // the request.
                iv_count.setImageResource(R.mipmap.icon_default);
                break;
            case R.id.rl_count:
                tv_all.setTextColor(Color.parseColor("#5C5C5C"));
                tv_price.setTextColor(Color.parseColor("#5C5C5C"));
                tv_count.setTextColor(Color.parseColor("#FFB873"));
                sortColumn="volume";
                // Volume uses 3 for ascending and 2 for descending. From 3 it goes descending,
                // otherwise ascending, so switching over from a price sort always starts
                // ascending.
                if (sortState==3){
                    iv_count.setImageResource(R.mipmap.down);
                    sortState=2;
                    sortType="desc";
                }else{
                    iv_count.setImageResource(R.mipmap.top);
                    sortState=3;
                    sortType="asc";
                }
                searchGoods();
                iv_price.setImageResource(R.mipmap.icon_default);
                break;

            case R.id.tv_search:
                // Appending "" turns the Editable into a String; text that fails isNotEmpty leaves
                // keyword unchanged and sends no request.
                if (StringUtils.isNotEmpty(et_content.getText()+"")){
                    keyword=et_content.getText()+"";
                    searchGoods();
                }
                break;
        }
    }
}
