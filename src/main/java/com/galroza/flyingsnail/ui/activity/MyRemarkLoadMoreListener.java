package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class MyRemarkLoadMoreListener implements b_2 {
    final MyRemarkActivity activity;

    MyRemarkLoadMoreListener(MyRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@G j refreshLayout) {
        // Stops requesting once page passes totalPage. RemarkPageUpdater advances page after each
        // page is shown.
        if (activity.page <= activity.totalPage) {
            activity.loadRemarks();
        }
        refreshLayout.f();
    }
}
