package com.galroza.flyingsnail.ui.fragment;

class OnRefreshPageListener implements com.scwang.smartrefresh.layout.b.d_2 {
    final OrdersFragment owner;

    OnRefreshPageListener(OrdersFragment owner) {
        this.owner = owner;

    }

    @Override
    public void b(@androidx.annotation.G com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // Resets to page 1, so later load-more requests count from the start again.
        owner.startPage = 1;
        owner.loadOrders(owner.startPage);
        refreshLayout.c();
    }
}
