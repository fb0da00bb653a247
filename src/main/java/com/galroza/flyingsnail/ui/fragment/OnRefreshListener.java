package com.galroza.flyingsnail.ui.fragment;

class OnRefreshListener implements com.scwang.smartrefresh.layout.b.d_2 {
    final ShoppingFragment owner;

    OnRefreshListener(ShoppingFragment owner) {
        this.owner = owner;

    }

    @Override
    public void b(@androidx.annotation.G com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // Reloads all home data; refreshLayout.c() runs right after, without waiting for the
        // response.
        owner.loadHomeData();
        refreshLayout.c();
    }
}
