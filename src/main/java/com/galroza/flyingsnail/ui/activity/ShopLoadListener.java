/*
 * Pull-to-refresh for the shop screen, restarting whichever list is shown.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ShopLoadListener implements OnRefreshListener {
    final ShopActivity activity;

    ShopLoadListener(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // categoryId -1 selects the special list, which pages by lastId and is reset to empty;
        // other categories page by minId, reset to 1.
        if (activity.categoryId == -1) {
            activity.lastId = "";
            activity.loadSpecialGoods();
        }
        else {
            activity.minId = 1;
            activity.loadGoods();
        }
        // The indicator closes right after the load is started, not when it completes.
        refreshLayout.finishRefresh();
    }
}
