/*
 * Pull-down refresh handler that reloads the user's own info on the share fragment.
 */
package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class LoadMoreListener implements OnRefreshListener {
   final ShareFragment fragment;

    LoadMoreListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.refreshMineInfo();
        // Closes the refresh indicator right after starting the reload, without waiting for its
        // result.
        refreshLayout.finishRefresh();

    }
}
