/*
 * Pull-to-refresh for TabFragment's goods list: it resets page to 1, calls loadKeywordMinIdGoods,
 * and ends the refresh animation right after starting the load.
 */
package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 分类页面商品刷新事件处理
 */
class RefreshListener6 implements OnRefreshListener {

    /**
     * 所属分类Fragment
     */
    final TabFragment fragment;

    /**
     * 构造
     * @param _fragment 所属分类Fragment
     */
    RefreshListener6(TabFragment _fragment) {
        this.fragment = _fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.page = 1;
        fragment.loadKeywordMinIdGoods();
        refreshLayout.finishRefresh();
    }
}
