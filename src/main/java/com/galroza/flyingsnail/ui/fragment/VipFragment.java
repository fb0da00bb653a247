/*
 * Membership screen with two tabs, the shop and the rights page, in a ViewPager driven by a
 * sliding tab bar.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.base.BaseFragmentAdapter;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.BaseFragment;

import butterknife.BindView;

public final class VipFragment extends BaseFragment {

    @BindView(R.id.tl_1)
    SlidingTabLayout slidingTabLayout;

    @BindView(R.id.vp)
    ViewPager vp;


    public static VipFragment newInstance() {
        return new VipFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The titles must follow the order of the addFragment calls, since the tab bar pairs them
        // by index.
        String[] titles = new String[]{"会员商城","会员权益"};
        BaseFragmentAdapter<BaseFragment> mPagerAdapter = new BaseFragmentAdapter<>(this);
        mPagerAdapter.addFragment(VipShopFragment.newInstance());
        mPagerAdapter.addFragment(VipRightFragment.newInstance());
        vp.setAdapter(mPagerAdapter);
        // A limit equal to the page count (2) keeps both pages alive, so switching tabs does not
        // recreate them.
        vp.setOffscreenPageLimit(mPagerAdapter.getCount());
        slidingTabLayout.setViewPager(vp, titles);
    }

    @Override
    public boolean isLazyLoad() {
        // Returns the opposite of BaseFragment's lazy-load setting.
        return !super.isLazyLoad();
    }

    @SingleClick
    @Override
    public void onClick(View view) {

    }
}
