package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

/**
 * 更多分类选项商品刷新监听
 */
class CategoryRefreshListener implements d_2 {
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
    public void b(@G j refreshLayout) {
        // The page is reset before loading, so the category request starts again from page 1.
        fragment.page = 1;
        fragment.loadCidGoods(categoryId);
        refreshLayout.c();
    }
}
