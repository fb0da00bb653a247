/*
 * Pull-to-refresh handler for FreeActivity: it resets page to 1, calls loadGoods to reload from
 * the start, then calls finishRefresh.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class FreeLoadMoreListener implements OnRefreshListener {
    final FreeActivity activity;

    FreeLoadMoreListener(FreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.loadGoods();
        refreshLayout.finishRefresh();
    }
}
