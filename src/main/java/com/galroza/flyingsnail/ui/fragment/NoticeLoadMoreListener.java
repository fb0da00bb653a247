/*
 * Handles load-more on the notice list. It loads the next notices only while the fragment's page
 * counter stays within a bound.
 */
package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 加载更多监听器
 */
class NoticeLoadMoreListener implements OnLoadMoreListener {

    /**
     * 外部类
     */
    final NoticeListFragment owner;

    /**
     * 构造
     * @param _owner 外部类
     */
    NoticeLoadMoreListener(NoticeListFragment _owner) {
        this.owner = _owner;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The bound is the fragment's position field and is inclusive: page 2 with position 3
        // loads, but page 4 does not.
        if (owner.page <= owner.position) {
            owner.loadNotices();
        }
        refreshLayout.finishLoadMore();
    }
}
