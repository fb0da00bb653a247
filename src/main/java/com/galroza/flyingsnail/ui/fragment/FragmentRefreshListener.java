package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class FragmentRefreshListener implements d_2 {

    final CollegeFragment fragment;

    FragmentRefreshListener(CollegeFragment collegeFragment) {
        this.fragment = collegeFragment;
    }

    @Override
    public void b(@G j refreshLayout) {
        // Same order as PageRefreshListener, but no page counter is reset.
        fragment.loadClassifyGoods();
        refreshLayout.c();
    }
}
