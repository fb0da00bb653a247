/*
 * Pull-to-refresh handler for TabFragment. It resets page to 1 and reloads goods for its tag
 * through TabFragment.callLoadPlatformGoods. It then ends the refresh indicator right after
 * issuing that load.
 */
package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

class RefreshListener4 implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final TabFragment owner;
    final String tag;
    RefreshListener4(TabFragment owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.owner.page = 1;
        TabFragment.callLoadPlatformGoods(this.owner, this.tag);
        refreshLayout.finishRefresh();
    }
}
