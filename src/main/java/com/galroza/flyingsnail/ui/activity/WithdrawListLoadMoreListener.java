/*
 * Load-more listener that asks WithdrawListActivity for another page while its page counter has
 * not passed total.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class WithdrawListLoadMoreListener implements OnLoadMoreListener {

    final WithdrawListActivity activity;

    WithdrawListLoadMoreListener(WithdrawListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, with page 3 and total 2 no request is made.
        if (activity.page <= activity.total) {
            activity.loadList();
        }
        // Called on both branches so that the load-more footer always stops spinning.
        refreshLayout.finishLoadMore();
    }
}
