/*
 * Load-more handler for TabFragment that fetches the next batch of sorted goods for the sort
 * position given at construction.
 */
package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LoadMoreListener2 implements OnLoadMoreListener {

    final TabFragment fragment;

    final int position;

    LoadMoreListener2(TabFragment f, int p) {
        fragment = f;
        position = p;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //加载更多
        fragment.loadSortedGoods(position);

        // The footer closes as soon as loadSortedGoods returns, whatever that call did.
        refreshLayout.finishLoadMore();
    }
}
