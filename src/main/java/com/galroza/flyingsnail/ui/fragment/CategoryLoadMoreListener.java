package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * 子分类商品加载更多监听
 */
class CategoryLoadMoreListener implements b_2 {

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
    public void a(@G j refreshLayout) {
        // Requests the next page only while page has not passed totalPages; the layout call below
        // runs in both cases.
        if (fragment.page <= fragment.totalPages) {
            fragment.loadCidGoods(categoryId);
        }
        refreshLayout.f();
    }
}
