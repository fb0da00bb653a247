/*
 * Pull-to-refresh for ShoppingOtherFragment: resetting page to 1 before loadGoods makes
 * PageLoadRunnable clear the adapter instead of appending, and finishRefresh follows the load call
 * directly rather than its response.
 */
package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class PageRefreshListener implements OnRefreshListener {

    final ShoppingOtherFragment fragment;

    PageRefreshListener(ShoppingOtherFragment shoppingOtherFragment) {
        this.fragment = shoppingOtherFragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.page = 1;
        fragment.loadGoods();
        refreshLayout.finishRefresh();
    }
}
