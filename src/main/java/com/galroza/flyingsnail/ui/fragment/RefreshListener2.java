/*
 * Pull-to-refresh handler for TabFragment's category goods.
 */
package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class RefreshListener2 implements OnRefreshListener {

    final TabFragment fragment;

    RefreshListener2(TabFragment f) {
        fragment = f;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // cursorId is cleared first, so loadCategoryGoods sees an empty cursor on a refresh.
        fragment.cursorId = "";
        fragment.loadCategoryGoods();

        // The header closes right after the load call returns.
        refreshLayout.finishRefresh();
    }
}
