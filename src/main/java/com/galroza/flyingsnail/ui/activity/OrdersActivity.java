package com.galroza.flyingsnail.ui.activity;

import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hjq.base.BaseFragmentAdapter;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.ui.fragment.OrdersFragment;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import app.widget.SelectPopup;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Affiliate orders: one page per order status, and a title-bar popup that filters by platform.
 */
public class OrdersActivity extends MyActivity {

    @BindView(R.id.tabflowLayout)
    TabFlowLayout tabflowLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    BaseFragmentAdapter<OrdersFragment> pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orders;
    }

    @Override
    protected void initView() {
        // Page i sends status "i": 0 all, 1 paid, 2 settled, 3 invalid. The titles keep the same order.
        ArrayList<String> tabs = new ArrayList<>(Arrays.asList("全部", "已付款", "已结算", "已失效"));
        pagerAdapter = new BaseFragmentAdapter<>(this);
        for (int i = 0; i < tabs.size(); i++) {
            pagerAdapter.addFragment(OrdersFragment.newInstance(String.valueOf(i)));
        }
        vp.setAdapter(pagerAdapter);
        vp.setOffscreenPageLimit(pagerAdapter.getCount());

        tabflowLayout.setViewPager(vp)
                .setTextId(R.id.item_text)
                .setSelectedColor(Color.parseColor("#FFB873"))
                .setUnSelectedColor(Color.parseColor("#999999"));
        tabflowLayout.setAdapter(new OrderTabAdapter(this, R.layout.tab_title, tabs));
    }

    /**
     * The chosen platform applies to the page on show (OrderTabListener).
     */
    @Override
    public void onRightClick(View view) {
        new SelectPopup(this)
                .setList("淘宝", "拼多多")
                .setListener(new OrderTabListener(this))
                .show(view);
    }
}
