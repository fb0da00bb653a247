package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class FirstPageRefreshListener implements d_2 {

    final OrderListFragment fragment;

    FirstPageRefreshListener(OrderListFragment f) {
        fragment = f;
    }

    @Override
    public void b(@G j refreshLayout) {
        // Resetting to page 1 makes loadOrders reload from the start.
        fragment.page = 1;
        //清空刷新
        fragment.loadOrders();

        refreshLayout.c();
    }
}
