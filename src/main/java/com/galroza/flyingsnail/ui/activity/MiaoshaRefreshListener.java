/*
 * Handles the load-more gesture for MiaoshaActivity by asking it to load goods for the tab adapter
 * item at its current tabPosition, passing that item's getT() value, and then closes the footer.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.galroza.flyingsnail.net.module.MiaoshaData;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class MiaoshaRefreshListener implements OnLoadMoreListener {
    final MiaoshaActivity activity;

    MiaoshaRefreshListener(MiaoshaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.loadGoodsPage(((MiaoshaData.ResultBean.DataBean.TqgTBean) activity.tabAdapter.getItem(activity.tabPosition)).getT());
        // The loading footer is closed as soon as loadGoodsPage returns, so the footer does not
        // stay in its loading state.
        refreshLayout.finishLoadMore();
    }
}
