/*
 * Handles pull-to-refresh on a category goods list. It restarts paging at the first page and
 * reloads the stored category through the owning fragment.
 */
package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 更多分类选项商品刷新监听
 */
class CategoryRefreshListener implements OnRefreshListener {
    /**
     * 分类ID
     */
    final int categoryId;

    /**
     * 所属Fragment
     */
    final TabFragment fragment;

    /**
     * 构造
     *
     * @param _fragment 所属Fragment
     * @param _cid      分类ID
     */
    CategoryRefreshListener(TabFragment _fragment, int _cid) {
        this.fragment = _fragment;
        this.categoryId = _cid;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page first means the following load starts from page 1, not from wherever
        // load-more had reached.
        fragment.page = 1;
        fragment.loadCidGoods(categoryId);
        // Runs right after loadCidGoods returns, not when any data it requests arrives.
        refreshLayout.finishRefresh();
    }
}
