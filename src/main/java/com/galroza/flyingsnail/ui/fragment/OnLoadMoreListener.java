package com.galroza.flyingsnail.ui.fragment;

import com.scwang.smartrefresh.layout.b.b_2;

class OnLoadMoreListener implements b_2 {
    final ShoppingFragment owner;

    OnLoadMoreListener(ShoppingFragment owner) {
        this.owner = owner;

    }

    @Override
    public void a(@androidx.annotation.G com.scwang.smartrefresh.layout.a.j refreshLayout) {
        if (owner.page <= owner.totalPages) owner.loadShoppingGoods();

        refreshLayout.f();
    }
}
