/*
 * Handles a load-more gesture on the order list by asking the fragment for more classify orders
 * while the page bound allows.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Uses the same page <= unusedCount bound as the other OrderListFragment listeners.
 */
class ClassifyRefreshListener implements OnLoadMoreListener {
    final OrderListFragment fragment;

    ClassifyRefreshListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        if (fragment.page <= fragment.unusedCount){
            fragment.loadClassifyOrders();
        }
        // Called on both paths, so the footer stops even when no page is requested.
        refreshLayout.finishLoadMore();
    }
}
