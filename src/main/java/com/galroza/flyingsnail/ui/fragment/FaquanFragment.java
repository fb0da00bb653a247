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

/**
 * Hosts two pages under a tab bar; the tab titles and pages must stay in the same order and count.
 */
public final class FaquanFragment extends BaseFragment<HomeActivity>  {

    /**
     * An empty bundle is attached, so getArguments never returns null for this fragment.
     */
    public static FaquanFragment newInstance() {
        Bundle bundle = new Bundle();
        FaquanFragment fragmentFaquan = new FaquanFragment();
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
    protected void setupContent() {
        // Title order must match the order in which the pages are added below, since each tab maps
        // to the page at its index.
        ArrayList<String> mTitleList = new ArrayList<>(Arrays.asList("优选","素材"));
        com.hjq.base.i<BaseFragment> tabAdapter = new com.hjq.base.i<>(this);
        tabAdapter.a(FaquanPlatformFragment.newInstance(1));
        tabAdapter.a(FaquanPlatformFragment.newInstance(2));
        vp.setAdapter(tabAdapter);
        // The offscreen limit equals the page count, so every page stays alive when switching
        // tabs.
        vp.setOffscreenPageLimit(tabAdapter.getCount());
        tabflowLayout.a(vp).c(R.id.item_text).b(Color.parseColor("#202020")).d(Color.parseColor("#ffffff"));
        tabflowLayout.setAdapter(new TabTitleAdapter2(this,R.layout.tab_title,mTitleList));
    }

    @Override
    protected void initListeners() {
        setOnClickListener(new int[0]);
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts the base setting, so this fragment takes the opposite of the default.
        return !super.isStatusBarEnabled();
    }

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }

}
