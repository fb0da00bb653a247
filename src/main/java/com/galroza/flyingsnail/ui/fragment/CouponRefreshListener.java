/*
 * Handles a load-more gesture on the order list by asking the fragment for more goods orders.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Reloads goods orders only while page is at most unusedCount.
 */
class CouponRefreshListener implements OnLoadMoreListener {
    final OrderListFragment fragment;

    CouponRefreshListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        if (fragment.page <= fragment.unusedCount){
            fragment.loadGoodsOrders();
        }
        // Called on both paths, so the footer stops even when no page is requested.
        refreshLayout.finishLoadMore();
    }
}
