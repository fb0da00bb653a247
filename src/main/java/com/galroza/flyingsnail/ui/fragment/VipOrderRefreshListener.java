/*
 * Pull-to-refresh for OrderListFragment: it resets page to 1, reloads the status orders, and ends
 * the refresh animation right after the load starts.
 */
package com.galroza.flyingsnail.ui.fragment;

class VipOrderRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final OrderListFragment owner;

    VipOrderRefreshListener(OrderListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        owner.page = 1;
        owner.loadStatusOrders();
        refreshLayout.finishRefresh();
    }

}
