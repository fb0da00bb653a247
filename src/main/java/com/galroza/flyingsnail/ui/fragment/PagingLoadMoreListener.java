package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class PagingLoadMoreListener implements b_2 {

    final OrderListFragment fragment;

    PagingLoadMoreListener(OrderListFragment f) {
        fragment = f;
    }

    @Override
    public void a(@G j refreshLayout) {
        // A request is made only while page is at most unusedCount. Past that, load-more makes no
        // request.
        if (fragment.page <= fragment.unusedCount)
            fragment.loadOrders();

        refreshLayout.f();
    }
}
