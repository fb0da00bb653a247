/*
 * Load-more handler for OrdersFragment. It raises startPage on every pull and loads that page only
 * while it is within pageIndex; for example, pageIndex 3 and startPage 3 gives 4 and no request.
 * The animation ends without waiting.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class OnLoadMorePageListener implements OnLoadMoreListener {
    final OrdersFragment owner;

    OnLoadMorePageListener(OrdersFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        owner.startPage++;
        if (owner.startPage <= owner.pageIndex) owner.loadOrders(owner.startPage);
        refreshLayout.finishLoadMore();
    }
}
