package com.galroza.flyingsnail.ui.fragment;

import com.scwang.smartrefresh.layout.b.b_2;

class LoadMoreListener4 implements b_2 {
    final FansListFragment owner;

    LoadMoreListener4(FansListFragment fansListFragment) {
        owner = fansListFragment;
    }

    @Override
    public void a(@androidx.annotation.G com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // Requests only while page ≤ totalPage. Load-more is finished in either case.
        if (owner.page <= owner.totalPage) {
            owner.requestFans();
        }
        refreshLayout.f();
    }
}
