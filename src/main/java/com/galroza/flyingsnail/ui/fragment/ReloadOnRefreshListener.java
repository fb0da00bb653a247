/*
 * Pull-to-refresh listener for FansListFragment that restarts fan loading from the first page.
 */
package com.galroza.flyingsnail.ui.fragment;

class ReloadOnRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final FansListFragment owner;

    ReloadOnRefreshListener(FansListFragment fansListFragment) {
        owner = fansListFragment;
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // page is reset before requestFans so the request asks for page 1; finishRefresh runs as
        // soon as that call returns.
        owner.page = 1;
        owner.requestFans();
        refreshLayout.finishRefresh();
    }
}
