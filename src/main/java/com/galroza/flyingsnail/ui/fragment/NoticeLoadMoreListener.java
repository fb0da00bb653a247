package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * 加载更多监听器
 */
class NoticeLoadMoreListener implements b_2 {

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
    public void a(@G j refreshLayout) {
        // Loads more only while page is at most position; the layout call below runs either way.
        if (owner.page <= owner.position) {
            owner.loadNotices();
        }
        refreshLayout.f();
    }
}
