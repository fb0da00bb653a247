/*
 * Load-more handler for ShoppingCarActivity that asks for another page only while page has not
 * passed totalPage.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ShoppingCarLoadMoreListener implements OnLoadMoreListener {
    final ShoppingCarActivity activity;

    ShoppingCarLoadMoreListener(ShoppingCarActivity activity){
        this.activity = activity;
        }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout){
        // Example: with totalPage 3, page values 1 through 3 trigger a load and page 4 does not.
        // finishLoadMore runs in both cases, so the footer closes.
        if(activity.page <= activity.totalPage)activity.loadCarData();

        refreshLayout.finishLoadMore();
        }
}
