package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class KeywordRefreshListener implements OnLoadMoreListener {
    final TabFragment fragment;

    KeywordRefreshListener(TabFragment fragment_) {
        fragment = fragment_;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Reloads keyword goods with page left as is, then calls finishLoadMore() on the layout.
        fragment.loadKeywordGoods();
        refreshLayout.finishLoadMore();
    }
}
