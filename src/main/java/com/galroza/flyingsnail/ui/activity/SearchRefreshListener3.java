/*
 * On load-more, fetches the next page from the source picked by the activity's position: 0 calls
 * loadTaobaoList and 1 calls loadPddList.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class SearchRefreshListener3 implements OnLoadMoreListener {
    final SearchContentActivity activity;

    SearchRefreshListener3(SearchContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (activity.position == 0) {
            activity.loadTaobaoList();
        } else if (activity.position == 1) {
            activity.loadPddList();
        }
        // The load-more animation ends at once, not when the request returns, and any other
        // position loads nothing.
        refreshLayout.finishLoadMore();
    }
}
