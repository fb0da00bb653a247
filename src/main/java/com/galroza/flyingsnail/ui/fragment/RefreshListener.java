/*
 * Pull-to-refresh handler for TabFragment that restarts keyword goods from the first page.
 */
package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

//刷新事件
class RefreshListener implements OnRefreshListener {
   final TabFragment fragment;

    RefreshListener(TabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 first makes loadKeywordGoods fetch the first page instead of continuing.
        fragment.page = 1;
        fragment.loadKeywordGoods();
        refreshLayout.finishRefresh();
    }
}
