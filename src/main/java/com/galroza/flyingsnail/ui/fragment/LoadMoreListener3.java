/*
 * Loads the next page when the list is pulled up: loadMoreNiceItems runs when tbIndicator is
 * visible, and loadNiceItems runs otherwise.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LoadMoreListener3 implements OnLoadMoreListener {

    final HomeJingxuanFragment owner;

    LoadMoreListener3(HomeJingxuanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        if (owner.tbIndicator.getVisibility() == View.VISIBLE) {
            owner.loadMoreNiceItems();

        } else {
            owner.loadNiceItems();
        }
        // Ends the load-more animation right after the request is sent, without waiting for its
        // response.
        refreshLayout.finishLoadMore();
    }
}
