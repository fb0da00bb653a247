package com.galroza.flyingsnail.ui.fragment;

import com.scwang.smartrefresh.layout.b.b_2;

class OnLoadMorePageListener implements b_2 {
    final OrdersFragment owner;

    OnLoadMorePageListener(OrdersFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(@androidx.annotation.G com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // The page advances even past pageIndex, so later pulls request nothing until a refresh
        // resets it.
        owner.startPage++;
        if (owner.startPage <= owner.pageIndex) owner.loadOrders(owner.startPage);
        refreshLayout.f();
    }
}
