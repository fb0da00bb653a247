package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.G;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class LoadMoreListener2 implements b_2 {

    final TabFragment fragment;

    final int position;

    LoadMoreListener2(TabFragment f, int p) {
        fragment = f;
        position = p;
    }

    /**
     * Uses the position fixed at construction. Unlike TabRefreshListener, this does not reset the
     * page.
     */
    @Override
    public void a(@G j refreshLayout) {
        //加载更多
        fragment.loadSortedGoods(position);

        refreshLayout.f();
    }
}
