/*
 * Handles pull-to-refresh on the Bigquan list by clearing the activity's minId, reloading through
 * loadList and ending the refresh animation.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class BigquanRefreshListener implements OnRefreshListener {
    final BigquanActivity activity;

    BigquanRefreshListener(BigquanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // minId is emptied before loadList runs, so loadList sees the empty value.
        activity.minId = "";
        activity.loadList();
        refreshLayout.finishRefresh();
    }
}
