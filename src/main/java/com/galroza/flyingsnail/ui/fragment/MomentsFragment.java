/*
 * Shows two FaquanPlatformFragment pages, created with 1 and 2, behind a TabFlowLayout titled 优选
 * and 素材, inside HomeActivity. initData links the ViewPager to the tab layout, and
 * TabTitleAdapter2 renders each title with the tab_title layout.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.ui.activity.HomeActivity;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;

import butterknife.BindView;

public final class MomentsFragment extends BaseFragment<HomeActivity>  {

    public static MomentsFragment newInstance() {
        Bundle bundle = new Bundle();
        MomentsFragment fragmentFaquan = new MomentsFragment();
        fragmentFaquan.setArguments(bundle);
        return fragmentFaquan;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        view.getId();
    }

    @BindView(R.id.tabflowLayout)
    TabFlowLayout tabflowLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_faquan;
    }

    @Override
    protected void initData() {
        ArrayList<String> mTitleList = new ArrayList<>(Arrays.asList("优选","素材"));
        // Titles and pages are added in the same order, so 优选 is page 0 (argument 1) and 素材 is
        // page 1 (argument 2).
        com.hjq.base.BaseFragmentAdapter<BaseFragment> tabAdapter = new com.hjq.base.BaseFragmentAdapter<>(this);
        tabAdapter.addFragment(FaquanPlatformFragment.newInstance(1));
        tabAdapter.addFragment(FaquanPlatformFragment.newInstance(2));
        vp.setAdapter(tabAdapter);
        // The offscreen limit equals the page count, so both pages stay created while the user
        // switches between them.
        vp.setOffscreenPageLimit(tabAdapter.getCount());
        // Selected tab text is dark (#202020) and unselected tab text is white (#ffffff).
        tabflowLayout.setViewPager(vp).setTextId(R.id.item_text).setSelectedColor(Color.parseColor("#202020")).setUnSelectedColor(Color.parseColor("#ffffff"));
        tabflowLayout.setAdapter(new TabTitleAdapter2(this,R.layout.tab_title,mTitleList));
    }

    @Override
    protected void initListener() {
        setOnClickListener(new int[0]);
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class setting.
        return !super.isStatusBarEnabled();
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return false;
    }

}
