package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class PageRefreshListener implements d_2 {

    final ShoppingOtherFragment fragment;

    PageRefreshListener(ShoppingOtherFragment shoppingOtherFragment) {
        this.fragment = shoppingOtherFragment;
    }

    @Override
    public void b(@G j refreshLayout) {
        // Paging restarts at 1, so the next response takes the first-page path in
        // PageLoadRunnable.
        fragment.page = 1;
        fragment.loadGoods();
        refreshLayout.c();
    }
}
