/*
 * Load-more listener for FansListFragment that requests the next page of fans only while pages
 * remain.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LoadMoreListener4 implements OnLoadMoreListener {
    final FansListFragment owner;

    LoadMoreListener4(FansListFragment fansListFragment) {
        owner = fansListFragment;
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // With page 4 and totalPage 3, no request is made, but finishLoadMore still runs so the
        // footer stops loading.
        if (owner.page <= owner.totalPage) {
            owner.requestFans();
        }
        refreshLayout.finishLoadMore();
    }
}
