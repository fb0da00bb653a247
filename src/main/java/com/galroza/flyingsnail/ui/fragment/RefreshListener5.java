package com.galroza.flyingsnail.ui.fragment;

class RefreshListener5 implements com.scwang.smartrefresh.layout.b.d_2 {
    final HomeOtherFragment owner;

    RefreshListener5(HomeOtherFragment owner) {
        this.owner = owner;
    }

    @Override
    public void b(@androidx.annotation.G com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // Pull-to-refresh restarts paging. minId 1 makes GoodsAddRunnable clear the goods before
        // adding the new page.
        owner.minId = 1;
		owner.loadGoods();
        refreshLayout.c();
    }
}
