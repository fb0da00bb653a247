/*
 * Shows flash-sale goods: a horizontal list of sale time slots above a vertical list of the goods
 * for one slot. initData first requests the slots from marketMsAt, then builds both lists, each
 * with its own item click listener. loadMiaoshaGoods fetches the goods for a given slot id, and
 * MarketMiaoshaCallback handles that reply. The ClickCallback methods pass this activity and their
 * arguments to HintViewHelper, and getHintLayout supplies the layout that the status views use.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.widget.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.action.ClickCallback;
import app.action.HintViewHelper;
import app.http.HttpUtils;
import app.adapter.FlashSaleAdapter;
import app.adapter.FlashSaleTimeAdapter;

import java.util.HashMap;

public class MarketMiaoshaActivity extends MyActivity implements ClickCallback {

    @BindView(R.id.hintLayout)
    HintLayout hintLayout;
    @BindView(R.id.rv_t)
    RecyclerView rv_t;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * currentPage starts at 1 and pageNumber at 0; neither is changed in this class.
     */
    int currentPage=1,pageNumber;

    FlashSaleTimeAdapter categoryAdapter;

    FlashSaleAdapter miaoshaAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_miaosha;
    }

    @Override
    protected void initData() {
        loadMiaoshaTimes();

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_t.setLayoutManager(linearLayoutManager2);
        categoryAdapter=new FlashSaleTimeAdapter(this);
        categoryAdapter.setOnItemClickListener(new MarketMiaoshaItemClickListener(this));
        rv_t.setAdapter(categoryAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        miaoshaAdapter=new FlashSaleAdapter(this);
        miaoshaAdapter.setOnItemClickListener(new MarketMiaoshaItemClickListener2(this));
        rv.setAdapter(miaoshaAdapter);

    }

    /**
     * No click targets are registered here; taps reach the code only through the two adapters'
     * item listeners.
     */
    @Override
    protected void initListener() {

    }

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    private void loadMiaoshaTimes(){
        HttpUtils.get(ApiUrls.marketMsAt, new MarketMiaoshaCallback2(this));
    }

    /**
     * index is sent unchanged as the ms_at_id query value, so loadMiaoshaGoods(3) requests
     * marketMsList with ms_at_id=3.
     */
    final void loadMiaoshaGoods(int index) {
        HashMap<String,Object> objectHashMap=new HashMap<>();
        objectHashMap.put("ms_at_id",index);
        HttpUtils.getWithQuery(ApiUrls.marketMsList, objectHashMap,
                null,
                new MarketMiaoshaCallback(this));
    }

    @Override
    public void showLayout(@DrawableRes int drawableId, @androidx.annotation.StringRes int stringId, View.OnClickListener listener) {
        // Each of these overrides forwards this activity and its arguments unchanged to the
        // matching HintViewHelper method.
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

}
