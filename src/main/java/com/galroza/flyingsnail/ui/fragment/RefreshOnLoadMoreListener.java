/*
 * Load-more listener for HomeOtherFragment that calls loadGoods and ends the load-more animation
 * as soon as that call returns.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class RefreshOnLoadMoreListener implements OnLoadMoreListener {
    final HomeOtherFragment owner;

    RefreshOnLoadMoreListener(HomeOtherFragment homeOtherFragment) {
        owner = homeOtherFragment;
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        owner.loadGoods();
        refreshLayout.finishLoadMore();
    }
}
