package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * 加载更多
 */
class PlatformLoadMoreListener implements b_2 {
    final TabFragment fragment;
    final String platform;

    PlatformLoadMoreListener(TabFragment fragment_, String platform_) {
        fragment = fragment_;
        platform = platform_;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        // Loads again only while page has not passed totalPages; f() runs on both paths.
        if (fragment.page <= fragment.totalPages) {
            TabFragment.callLoadPlatformGoods(fragment, platform);
        }
        refreshLayout.f();
    }
}
