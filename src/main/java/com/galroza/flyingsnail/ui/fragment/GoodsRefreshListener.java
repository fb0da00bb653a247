package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

/**
 * 分类页面商品刷新事件处理
 */
class GoodsRefreshListener implements d_2 {

    /**
     * 所属分类Fragment
     */
    final TabFragment fragment;

    /**
     * 构造
     * @param _fragment 所属分类Fragment
     */
    GoodsRefreshListener(TabFragment _fragment) {
        this.fragment = _fragment;
    }

    @Override
    public void b(@G j refreshLayout) {
        // Resets to page 1 before reloading, so a refresh starts paging over.
        fragment.page = 1;
        fragment.loadKeywordMinIdGoods();
        refreshLayout.c();
    }
}
