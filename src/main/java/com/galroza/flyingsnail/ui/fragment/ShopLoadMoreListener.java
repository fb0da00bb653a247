package com.galroza.flyingsnail.ui.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Requests the next page of status orders only while page has not passed unusedCount.
 */
class ShopLoadMoreListener implements b_2 {
    final OrderListFragment fragment;

    ShopLoadMoreListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@androidx.annotation.G j refreshLayout) {
        // Pages past unusedCount send no request, but the layout call below still runs in both
        // cases.
        if (fragment.page <= fragment.unusedCount){
            fragment.loadStatusOrders();
        }
        refreshLayout.f();
    }
}
