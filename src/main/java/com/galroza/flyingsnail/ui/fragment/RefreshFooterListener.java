/*
 * Load-more handler for TabFragment that fetches the next batch of category goods and closes the
 * footer indicator immediately.
 */
package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class RefreshFooterListener implements OnLoadMoreListener {
  final TabFragment fragment;

    RefreshFooterListener(TabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.loadCategoryGoods();
        // Called without waiting for the request, so the footer closes before new items arrive.
        refreshLayout.finishLoadMore();
    }

}
