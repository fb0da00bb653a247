/*
 * Load-more handler for MarketSearchActivity that fetches another page only while currentPage has
 * not passed pageNumber.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class SearchRefreshListener2 implements OnLoadMoreListener {
    final MarketSearchActivity activity;

    SearchRefreshListener2(MarketSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The comparison is inclusive, so with pageNumber 3 a load still runs at currentPage 3.
        if (activity.currentPage <= activity.pageNumber) {
            activity.searchGoods();
        }
        // Runs on both branches, so the footer stops even when no request is made.
        refreshLayout.finishLoadMore();
    }
}
