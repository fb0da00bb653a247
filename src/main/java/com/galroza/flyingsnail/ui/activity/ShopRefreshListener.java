/*
 * Load-more for the shop screen: it continues the current list without resetting its cursor,
 * special goods when categoryId is -1 and category goods otherwise, so the next page follows on
 * from lastId or minId.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ShopRefreshListener implements OnLoadMoreListener {
    final ShopActivity activity;

    ShopRefreshListener(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (activity.categoryId == -1) {
            activity.loadSpecialGoods();
        }
        else {
            activity.loadGoods();
        }
        refreshLayout.finishLoadMore();
    }
}
