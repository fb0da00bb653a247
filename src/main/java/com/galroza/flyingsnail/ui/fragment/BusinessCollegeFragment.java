/*
 * Shows a tabbed pager of business college categories. Because isLazyLoad returns false, initData
 * runs eagerly and posts an empty request for the category list. ClassifyCallback then fills
 * classifies and posts CollegeTabsRunnable to the UI thread.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseFragment;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.ClassifyBean;

import java.util.ArrayList;
import java.util.List;

import app.http.HttpUtils;
import butterknife.BindView;

public class BusinessCollegeFragment extends BaseFragment {
    @BindView(R.id.tl_1)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Starts empty, so anything that reads it before a successful response sees zero categories.
     * ClassifyCallback replaces it as a whole rather than appending to it.
     */
    List<ClassifyBean> classifies=new ArrayList<>();
    private void loadClassifies() {
        HttpUtils.postEmpty(ApiUrls.appSxyClassify, new ClassifyCallback(this));
    }

    public static BusinessCollegeFragment newInstance() {
        Bundle args = new Bundle();
        BusinessCollegeFragment fragment = new BusinessCollegeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_college;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initData() {
        loadClassifies();
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts the base class setting, so status bar handling is on exactly when the base
        // default is off.
        return !super.isStatusBarEnabled();
    }
}
