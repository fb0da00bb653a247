/*
 * Loads the next remark page only while page has not passed totalPage, and closes the load-more
 * footer in both cases.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class MyRemarkLoadMoreListener implements OnLoadMoreListener {
    final MyRemarkActivity activity;

    MyRemarkLoadMoreListener(MyRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // RemarkPageUpdater increments page after each applied response; with totalPage 3, once
        // page reaches 4 no further load is requested.
        if (activity.page <= activity.totalPage) {
            activity.loadRemarks();
        }
        refreshLayout.finishLoadMore();
    }
}
