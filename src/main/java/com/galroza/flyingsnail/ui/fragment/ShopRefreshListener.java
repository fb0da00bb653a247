package com.galroza.flyingsnail.ui.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Uses the same page <= unusedCount bound as the other OrderListFragment listeners.
 */
class ShopRefreshListener implements b_2 {
    final OrderListFragment fragment;

    ShopRefreshListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@androidx.annotation.G j refreshLayout) {
        if (fragment.page <= fragment.unusedCount){
            fragment.noop();
        }
        refreshLayout.f();
    }
}
