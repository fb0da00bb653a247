package com.galroza.flyingsnail.ui.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Reloads goods orders only while page is at most unusedCount.
 */
class GoodsRefreshListener implements b_2 {
    final OrderListFragment fragment;

    GoodsRefreshListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@androidx.annotation.G j refreshLayout) {
        if (fragment.page <= fragment.unusedCount){
            fragment.loadGoodsOrders();
        }
        refreshLayout.f();
    }
}
