/*
 * Pull-to-refresh handler for TabFragment that resets page to 1 and reloads sorted goods for the
 * position captured at construction.
 */
package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class TabRefreshListener implements OnRefreshListener {

    final TabFragment fragment;

    final int position;

    TabRefreshListener(TabFragment f, int p) {
        fragment = f;
        position = p;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.page = 1;
        fragment.loadSortedGoods(position);

        // The header closes right after loadSortedGoods returns.
        refreshLayout.finishRefresh();
    }
}
