package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * 分类页面商品加载事件
 */
class GoodsLoadMoreListener implements b_2 {

    final TabFragment fragment;

    GoodsLoadMoreListener(TabFragment _fragment) {
        this.fragment = _fragment;
    }

    /**
     * 处理加载更多事件
     *
     * @param refreshLayout 刷新控件对象
     */
    @Override
    public void a(@G j refreshLayout) {
        // No page limit is checked, so every load-more event issues a request.
        fragment.loadKeywordMinIdGoods();
        refreshLayout.f();
    }

}
