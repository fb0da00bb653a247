package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class BigquanLoadMoreListener implements b_2 {
    final BigquanActivity activity;

    BigquanLoadMoreListener(BigquanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@G j refreshLayout) {
        // Unlike BigquanRefreshListener, minId is left as is before loadList.
        activity.loadList();
        refreshLayout.f();
    }
}
