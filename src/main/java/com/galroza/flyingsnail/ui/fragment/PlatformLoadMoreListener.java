/*
 * Load-more handler for type-2 TabFragment tabs; it fetches the next moments for one platform
 * through TabFragment's static bridge, because loadPlatformGoods is private.
 */
package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 加载更多
 */
class PlatformLoadMoreListener implements OnLoadMoreListener {
    final TabFragment fragment;
    final String platform;

    PlatformLoadMoreListener(TabFragment fragment_, String platform_) {
        fragment = fragment_;
        platform = platform_;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads again only while page has not passed totalPages; finishLoadMore() runs on both paths.
        if (fragment.page <= fragment.totalPages) {
            // With page 3 and totalPages 3 a request still goes out; at page 4 none does.
            TabFragment.callLoadPlatformGoods(fragment, platform);
        }
        refreshLayout.finishLoadMore();
    }
}
