/*
 * Handles load-more on a category goods list. While the owning fragment's page counter has not
 * passed its total page count, it asks the fragment to load goods for the stored category id.
 */
package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 子分类商品加载更多监听
 */
class CategoryLoadMoreListener implements OnLoadMoreListener {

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
     * @param _fragment Fragment
     * @param _cid 分类ID
     */
    CategoryLoadMoreListener(TabFragment _fragment, int _cid) {
        this.fragment = _fragment;
        this.categoryId = _cid;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Upper bound is inclusive: page 3 with totalPages 3 still loads, but page 4 does not.
        if (fragment.page <= fragment.totalPages) {
            fragment.loadCidGoods(categoryId);
        }
        // The footer is closed in both branches, so it also stops when nothing is left to load.
        refreshLayout.finishLoadMore();
    }
}
