/*
 * Pull-to-refresh for the remark list: resets page to 1, reloads and ends the refresh animation.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MyRemarkRefreshListener implements OnRefreshListener {
    final MyRemarkActivity activity;

    MyRemarkRefreshListener(MyRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // With page at 1, RemarkPageUpdater clears the adapter before adding, so a refresh
        // replaces the list instead of appending to it.
        activity.page = 1;
        activity.loadRemarks();
        refreshLayout.finishRefresh();
    }
}
