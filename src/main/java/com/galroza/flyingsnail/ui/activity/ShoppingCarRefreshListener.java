/*
 * Pull-to-refresh handler for ShoppingCarActivity. Setting page to 1 before loadCarData makes
 * ShoppingCarUpdateTask clear the list and total price instead of appending, and the refresh
 * indicator is closed straight away.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ShoppingCarRefreshListener implements OnRefreshListener {
    final ShoppingCarActivity activity;

    ShoppingCarRefreshListener(ShoppingCarActivity activity){
        this.activity = activity;
        }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout){
        activity.page = 1;
        activity.loadCarData();
        refreshLayout.finishRefresh();
        }
}
