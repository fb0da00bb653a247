package com.galroza.flyingsnail.ui.fragment;

import com.scwang.smartrefresh.layout.b.b_2;

class RefreshOnLoadMoreListener implements b_2 {
    final HomeOtherFragment owner;

    RefreshOnLoadMoreListener(HomeOtherFragment homeOtherFragment) {
        owner = homeOtherFragment;
    }

    @Override
    public void a(@androidx.annotation.G com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // The load-more state ends immediately, before loadGoods gets its response.
        owner.loadGoods();
        refreshLayout.f();
    }
}
