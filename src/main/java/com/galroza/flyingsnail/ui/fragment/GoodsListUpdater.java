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
        // page is tested before the increment, so only the first batch after a reset takes the clearData()
        // path.
        if (outer.outer.page == 1) {
            outer.outer.goodsAdapter.clearData();
        }
        outer.outer.goodsAdapter.addData(items);
        if (outer.outer.goodsAdapter.getItemCount() == 0) {
            outer.outer.showEmpty();
        } else {
            outer.outer.showComplete();
        }
        outer.outer.page++;
        outer.outer.hideDialog();
    }
}
