/*
 * On a load-more gesture, asks the activity to fetch more items through loadList and then ends the
 * footer's loading state.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class BigquanLoadMoreListener implements OnLoadMoreListener {
    final BigquanActivity activity;

    BigquanLoadMoreListener(BigquanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.loadList();
        // finishLoadMore is called as soon as loadList returns.
        refreshLayout.finishLoadMore();
    }
}
