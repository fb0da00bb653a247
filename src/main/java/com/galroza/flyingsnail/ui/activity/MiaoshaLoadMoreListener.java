/*
 * Pull-to-refresh handler for MiaoshaActivity's goods list; it reloads the current time slot.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MiaoshaLoadMoreListener implements OnRefreshListener {
    final MiaoshaActivity activity;

    MiaoshaLoadMoreListener(MiaoshaActivity activity) {
        this.activity = activity;
    }

    /**
     * Reloads the selected time slot from min_id 1, so ItemListUpdateRunnable replaces the list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.minId = 1;
        // This check skips the load while the slot list has no entry at tabPosition. For example,
        // with 0 slots and tabPosition 0, nothing is requested.
        if (activity.tabAdapter.getItemCount() > activity.tabPosition) {
            activity.loadGoodsPage(activity.tabAdapter.getItem(activity.tabPosition).getT());
        }
        // finishRefresh is called whether or not a load started, so the refresh indicator is
        // closed on both paths.
        refreshLayout.finishRefresh();
    }
}
