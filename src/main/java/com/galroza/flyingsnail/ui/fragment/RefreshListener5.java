/*
 * Pull-to-refresh on HomeOtherFragment resets minId to 1 so the next goods reply clears old rows.
 * It then calls loadGoods and ends the refresh animation right after that call returns.
 */
package com.galroza.flyingsnail.ui.fragment;

class RefreshListener5 implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final HomeOtherFragment owner;

    RefreshListener5(HomeOtherFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        owner.minId = 1;
		owner.loadGoods();
        refreshLayout.finishRefresh();
    }
}
