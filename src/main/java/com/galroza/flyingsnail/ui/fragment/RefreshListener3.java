package com.galroza.flyingsnail.ui.fragment;

/**
 * Refresh resets paging to 1 and reloads orders for the current status.
 */
class RefreshListener3 implements com.scwang.smartrefresh.layout.b.d_2 {

    final OrderListFragment owner;

    RefreshListener3(OrderListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void b(@androidx.annotation.G com.scwang.smartrefresh.layout.a.j refreshLayout) {
        owner.page = 1;
        owner.loadStatusOrders();
        refreshLayout.c();
    }

}
