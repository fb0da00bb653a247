package com.galroza.flyingsnail.ui.fragment;

class OnRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final ShoppingFeaturedFragment owner;

    OnRefreshListener(ShoppingFeaturedFragment owner) {
        this.owner = owner;

    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Reloads all home data; refreshLayout.finishRefresh() runs right after, without waiting for the
        // response.
        owner.loadHomeData();
        refreshLayout.finishRefresh();
    }
}
