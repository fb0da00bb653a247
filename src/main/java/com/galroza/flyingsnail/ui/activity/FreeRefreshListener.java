package com.galroza.flyingsnail.ui.activity;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class FreeRefreshListener implements b_2 {
    final FreeActivity activity;

    FreeRefreshListener(FreeActivity activity) {
        this.activity = activity;
    }

    /**
     * page and totalPage live on FreeActivity; once page passes totalPage, nothing more is
     * requested.
     */
    @Override
    public void a(@G j refreshLayout) {
        // only load while pages remain
        if (activity.page <= activity.totalPage) {
            activity.loadGoods();
        }
        refreshLayout.f();
    }
}
