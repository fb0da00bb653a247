package com.galroza.flyingsnail.ui.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class ProductRefreshListener implements b_2 {
    final ShoppingOtherFragment fragment;

    ProductRefreshListener(ShoppingOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@androidx.annotation.G j refreshLayout) {
        // Loads more goods only while page is at most tempCount; the call below runs either way.
        if (fragment.page <= fragment.tempCount){
            fragment.loadGoods();
        }
        refreshLayout.f();
    }
}
