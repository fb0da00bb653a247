package com.galroza.flyingsnail.ui.activity;

import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hjq.base.BaseFragmentAdapter;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.ui.fragment.OrderListFragment;

import app.http.HttpUtils;

/**
 * Beginner guide: one radio button and one tutorial list per guide category.
 */
public class NewGuideActivity extends MyActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.noScrollViewPager)
    ViewPager noScrollViewPager;

    /**
     * RadioTabBuilder adds one OrderListFragment page per category, in button order.
     */
    BaseFragmentAdapter<OrderListFragment> pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_guide;
    }

    @Override
    protected void initView() {
        pagerAdapter = new BaseFragmentAdapter<>(this);
        rg.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        // The categories come back as d=[{id, title}]; GuideListCallback builds the tabs from them.
        HttpUtils.postEmpty(ApiUrls.appUserTeachClassify, new GuideListCallback(this));
    }

    /**
     * Button i shows page i.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int index = group.indexOfChild(group.findViewById(checkedId));
        if (index >= 0 && index < pagerAdapter.getCount()) {
            noScrollViewPager.setCurrentItem(index);
        }
    }
}
