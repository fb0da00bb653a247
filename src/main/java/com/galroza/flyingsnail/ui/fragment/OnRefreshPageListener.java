/*
 * Pull-to-refresh for OrdersFragment. It resets startPage to 1, reloads that page, and ends the
 * refresh animation right away rather than when the reply arrives.
 */
package com.galroza.flyingsnail.ui.fragment;

class OnRefreshPageListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final OrdersFragment owner;

    OnRefreshPageListener(OrdersFragment owner) {
        this.owner = owner;

    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        owner.startPage = 1;
        owner.loadOrders(owner.startPage);
        refreshLayout.finishRefresh();
    }
}
