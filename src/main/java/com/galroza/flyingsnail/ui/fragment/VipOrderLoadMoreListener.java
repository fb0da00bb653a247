/*
 * Load-more for OrderListFragment: it asks for more status orders only while page is at most the
 * fragment's unusedCount, and it always ends the load-more animation, even when nothing is
 * requested.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class VipOrderLoadMoreListener implements OnLoadMoreListener {
    final OrderListFragment fragment;

    VipOrderLoadMoreListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        if (fragment.page <= fragment.unusedCount){
            fragment.loadStatusOrders();
        }
        refreshLayout.finishLoadMore();
    }
}
