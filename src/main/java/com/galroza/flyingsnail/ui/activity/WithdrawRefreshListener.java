/*
 * Pull-to-refresh for the withdraw list: page is reset to 1 before loadList so the load counts as
 * a first page, and the refresh indicator closes at once.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class WithdrawRefreshListener implements OnRefreshListener {
    final WithdrawListActivity activity;

    WithdrawRefreshListener(WithdrawListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.loadList();
        refreshLayout.finishRefresh();
    }
}
