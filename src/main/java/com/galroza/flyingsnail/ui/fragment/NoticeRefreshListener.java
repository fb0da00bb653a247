package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

/**
 * 刷新监听器
 */
class NoticeRefreshListener implements d_2 {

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
    public void b(@G j refreshLayout) {
        // Reset to page 1 before loading, so the update task takes its page-1 branch.
        owner.page = 1;
        owner.loadNotices();
        refreshLayout.c();
    }
}
