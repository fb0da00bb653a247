/*
 * Order screen with three tabs over a ViewPager. Two pages are VipOrdersFragment instances built
 * with arguments 1 and 2, and the third is an OrderListFragment with status 5 and an empty string.
 * Tab titles match pages by position.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hjq.base.BaseFragmentAdapter;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.ui.fragment.OrderListFragment;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class VipOrdersActivity extends MyActivity {


    @BindView(R.id.tabflowLayout)
    TabFlowLayout tabflowLayout;

    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_orders;
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        // type defaults to 0 when the extra is absent; only 66 changes the starting tab.
        int type = intent.getIntExtra("type", 0);

        ArrayList<String> tabs = new ArrayList<String>(Arrays.asList("商城订单","会员订单", "纳新订单"));

        BaseFragmentAdapter adapter = new BaseFragmentAdapter<>(this);
        adapter.addFragment(VipOrdersFragment.newInstance(1));
        adapter.addFragment(VipOrdersFragment.newInstance(2));

        int orderStatus = 5;
        adapter.addFragment(OrderListFragment.newInstance(orderStatus,""));

        vp.setAdapter(adapter);
        // The offscreen limit equals the page count of three, so every page stays alive once
        // created.
        vp.setOffscreenPageLimit(adapter.getCount());

        // With type 66, the second tab (index 1) is selected by default before the pager is
        // linked.
        if ( type == 66 ) {
            tabflowLayout.setDefaultPosition(1);
        }

        tabflowLayout.setViewPager(vp)

                .setTextId(R.id.item_text)

                .setSelectedColor(Color.parseColor("#ffffff"))
                .setUnSelectedColor(Color.parseColor("#999999"))
                ;

        tabflowLayout.setAdapter(new VipTabAdapter(this,R.layout.tab_title,tabs));
    }

    @Override
    protected void initListener() {

    }
}
