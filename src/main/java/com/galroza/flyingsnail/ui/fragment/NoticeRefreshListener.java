/*
 * Handles pull-to-refresh on the notice list. It restarts at the first page and reloads notices
 * through the owning fragment.
 */
package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 刷新监听器
 */
class NoticeRefreshListener implements OnRefreshListener {

    /**
     * 外部类
     */
    final NoticeListFragment owner;

    /**
     * 构造
     * @param _owner 外部类
     */
    NoticeRefreshListener(NoticeListFragment _owner) {
        this.owner = _owner;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page is reset before loading so loadNotices requests page 1, not the page load-more
        // had reached.
        owner.page = 1;
        owner.loadNotices();
        refreshLayout.finishRefresh();
    }
}
