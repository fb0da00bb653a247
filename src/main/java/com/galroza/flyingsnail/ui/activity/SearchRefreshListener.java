/*
 * Pull-to-refresh handler for the market search that resets paging and reruns the search.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

// 刷新事件
class SearchRefreshListener implements OnRefreshListener {

    final MarketSearchActivity activity;

    SearchRefreshListener(MarketSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the refresh reload from the start. finishRefresh runs right
        // after the search call, without waiting for its reply.
        activity.currentPage = 1;
        activity.searchGoods();
        refreshLayout.finishRefresh();
    }
}
