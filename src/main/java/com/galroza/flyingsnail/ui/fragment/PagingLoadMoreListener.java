/*
 * Load-more handler for OrderListFragment that requests more orders only while page has not passed
 * unusedCount.
 */
package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class PagingLoadMoreListener implements OnLoadMoreListener {

    final OrderListFragment fragment;

    PagingLoadMoreListener(OrderListFragment f) {
        fragment = f;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With page 3 and unusedCount 2, nothing is fetched, but the footer is still closed below.
        if (fragment.page <= fragment.unusedCount)
            fragment.loadOrders();

        refreshLayout.finishLoadMore();
    }
}
