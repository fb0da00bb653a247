package com.galroza.flyingsnail.ui.fragment;

class ReloadOnRefreshListener implements com.scwang.smartrefresh.layout.b.d_2 {
    final FansListFragment owner;

    ReloadOnRefreshListener(FansListFragment fansListFragment) {
        owner = fansListFragment;
    }

    @Override
    public void b(@androidx.annotation.G com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // Resets to page 1 so the refresh reloads from the start. The refresh ends at once,
        // without waiting for the response.
        owner.page = 1;
        owner.requestFans();
        refreshLayout.c();
    }
}
