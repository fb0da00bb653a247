/*
 * Handles load-more for keyword goods by asking the owning fragment to fetch the next batch.
 * Unlike the category listener, it does no page check of its own.
 */
package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 分类页面商品加载事件
 */
class GoodsLoadMoreListener implements OnLoadMoreListener {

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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.loadKeywordMinIdGoods();
        // The footer is closed right after the request is made, not when its data comes back.
        refreshLayout.finishLoadMore();
    }

}
