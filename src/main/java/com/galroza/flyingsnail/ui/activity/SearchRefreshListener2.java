package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class SearchRefreshListener2 implements b_2 {
    final MarketSearchActivity activity;

    SearchRefreshListener2(MarketSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@G j refreshLayout) {
        // Loads another page only while currentPage has not passed pageNumber. The refresh layout
        // is finished in either case.
        if (activity.currentPage <= activity.pageNumber) {
            activity.searchGoods();
        }
        refreshLayout.f();
    }
}
