package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class FreeRefreshListener implements OnLoadMoreListener {
    final FreeActivity activity;

    FreeRefreshListener(FreeActivity activity) {
        this.activity = activity;
    }

    /**
     * page and index (the page count) live on FreeActivity; once page passes index, nothing more is
     * requested.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // only load while pages remain
        if (activity.page <= activity.index) {
            activity.loadGoods();
        }
        refreshLayout.finishLoadMore();
    }
}
