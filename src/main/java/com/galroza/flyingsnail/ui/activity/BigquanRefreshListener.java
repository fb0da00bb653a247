package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class BigquanRefreshListener implements d_2 {
    final BigquanActivity activity;

    BigquanRefreshListener(BigquanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@G j refreshLayout) {
        // minId is cleared before loadList so the refresh does not reuse the previous cursor.
        activity.minId = "";
        activity.loadList();
        refreshLayout.c();
    }
}
