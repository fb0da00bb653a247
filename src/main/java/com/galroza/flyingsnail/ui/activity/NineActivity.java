package com.galroza.flyingsnail.ui.activity;

import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hjq.base.BaseFragmentAdapter;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.ui.fragment.NineInterFragment;

/**
 * 9.9 zone: a Taobao page and a PDD page, switched by the radio group.
 */
public class NineActivity extends MyActivity {

    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.noScrollViewPager)
    ViewPager noScrollViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nine;
    }

    @Override
    protected void initView() {
        BaseFragmentAdapter<NineInterFragment> adapter = new BaseFragmentAdapter<>(this);
        // Page 0 (rb_tb) lists Taobao goods with TabFragment type 4, page 1 (rb_pdd) PDD goods with type 5.
        adapter.addFragment(NineInterFragment.newInstance(4));
        adapter.addFragment(NineInterFragment.newInstance(5));
        noScrollViewPager.setAdapter(adapter);
        noScrollViewPager.setOffscreenPageLimit(adapter.getCount());
        rg.setOnCheckedChangeListener(new NineTabCheckListener(this));
    }
}
