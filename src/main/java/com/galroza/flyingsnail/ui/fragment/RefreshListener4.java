package com.galroza.flyingsnail.ui.fragment;

import androidx.annotation.NonNull;

class RefreshListener4 implements com.scwang.smartrefresh.layout.b.d_2 {
    final TabFragment owner;
    final String tag;
    RefreshListener4(TabFragment owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void b(@NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        this.owner.page = 1;
        this.owner.loadPlatformGoods(this.tag);
        refreshLayout.c();
    }
}
