package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class MyRemarkRefreshListener implements d_2 {
    final MyRemarkActivity activity;

    MyRemarkRefreshListener(MyRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@G j refreshLayout) {
        // Resetting to page 1 makes RemarkPageUpdater replace the list instead of appending to it.
        activity.page = 1;
        activity.loadRemarks();
        refreshLayout.c();
    }
}
