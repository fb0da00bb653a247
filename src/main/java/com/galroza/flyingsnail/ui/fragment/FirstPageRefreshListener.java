/*
 * Pull-to-refresh handler for the order list that resets the page counter to 1 and reloads the
 * orders.
 */
package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class FirstPageRefreshListener implements OnRefreshListener {

    final OrderListFragment fragment;

    FirstPageRefreshListener(OrderListFragment f) {
        fragment = f;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // page is set before the call, so loadOrders sees 1.
        fragment.page = 1;
        //清空刷新
        fragment.loadOrders();

        // The header closes without condition once loadOrders returns.
        refreshLayout.finishRefresh();
    }
}
