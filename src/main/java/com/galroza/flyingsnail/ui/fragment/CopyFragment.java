/*
 * Fragment tied to CopyActivity that only inflates fragment_faquan_inter; its listener and data
 * hooks are empty, so it shows just the static layout.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.ui.activity.CopyActivity;

import com.galroza.flyingsnail.common.BaseFragment;

public final class CopyFragment extends BaseFragment<CopyActivity> {

    public static CopyFragment newInstance() {
        return new CopyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_faquan_inter;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
