/*
 * Two-tab coupon screen. A ViewPager holds two OrderListFragment pages, both of list type 4, with
 * statuses "1" and "2". A TabFlowLayout is bound to that pager and shows the two titles from
 * mlist. Tab order in mlist must match the order in which fragments are added, because tab
 * position maps to page index.
 */
package com.galroza.flyingsnail.ui.activity;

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
import java.util.List;

public class CouponActivity extends MyActivity {

    @BindView(R.id.tabFlowLayout)
    TabFlowLayout tabFlowLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conpou;
    }

    @Override
    protected void initData() {
        // Titles for the usable and expired tabs, in page order.
        List<String> mlist =new ArrayList<>(Arrays.asList("可使用","已失效"));
        BaseFragmentAdapter mAdapter = new BaseFragmentAdapter<>(this);
        mAdapter.addFragment(OrderListFragment.newInstance(4, "1"));
        mAdapter.addFragment(OrderListFragment.newInstance(4, "2"));
        vp.setAdapter(mAdapter);
        // The limit equals the page count (2), so both pages stay alive once created.
        vp.setOffscreenPageLimit(mAdapter.getCount());
        tabFlowLayout.setViewPager(vp)
                .setTextId(R.id.item_text)
                .setSelectedColor(Color.parseColor("#DA3527"))
                .setUnSelectedColor(Color.parseColor("#333333"));
        CouponTabAdapter adapter1 = new CouponTabAdapter(this,R.layout.tab_title,mlist);
        tabFlowLayout.setAdapter(adapter1);
    }

    @Override
    protected void initListener() {

    }
}
