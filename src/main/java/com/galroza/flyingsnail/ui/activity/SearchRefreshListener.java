package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

// 刷新事件
class SearchRefreshListener implements d_2 {

    final MarketSearchActivity activity;

    SearchRefreshListener(MarketSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Pull-to-refresh sets paging back to page 1 before the search is reloaded.
     */
    @Override
    public void b(@G j refreshLayout) {
        activity.currentPage = 1;
        activity.searchGoods();
        refreshLayout.c();
    }
}
