package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class TabRefreshListener implements d_2 {

    final TabFragment fragment;

    final int position;

    TabRefreshListener(TabFragment f, int p) {
        fragment = f;
        position = p;
    }

    @Override
    public void b(@G j refreshLayout) {
        // Resetting to page 1 before loading makes this position's sorted list restart from the
        // top.
        fragment.page = 1;
        fragment.loadSortedGoods(position);

        refreshLayout.c();
    }
}
