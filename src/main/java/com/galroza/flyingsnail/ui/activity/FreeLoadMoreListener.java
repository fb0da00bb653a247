package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class FreeLoadMoreListener implements d_2 {
    final FreeActivity activity;

    FreeLoadMoreListener(FreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@G j refreshLayout) {
        // Resets page to 1, so loadGoods starts from the first page.
        activity.page = 1;
        activity.loadGoods();
        refreshLayout.c();
    }
}
