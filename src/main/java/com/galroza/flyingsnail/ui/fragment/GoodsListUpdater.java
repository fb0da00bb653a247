package com.galroza.flyingsnail.ui.fragment;

import java.util.List;

class GoodsListUpdater implements Runnable {

    final GoodsCallback outer;
    final List items;

    GoodsListUpdater(GoodsCallback goodsCallback, List items) {
        this.outer = goodsCallback;
        this.items = items;
    }

    @Override
    public void run() {
        // page is tested before the increment, so only the first batch after a reset takes the c()
        // path.
        if (outer.outer.page == 1) {
            outer.outer.goodsAdapter.c();
        }
        outer.outer.goodsAdapter.a(items);
        if (outer.outer.goodsAdapter.getItemCount() == 0) {
            outer.outer.showBackButton();
        } else {
            outer.outer.initTitleBar();
        }
        outer.outer.page++;
        outer.outer.dismissLoading();
    }
}
