package com.galroza.flyingsnail.ui.activity;

import java.util.List;

class PageLoadTask implements Runnable {
    final ShopGoodsCallback outer;
    final List items;

    PageLoadTask(ShopGoodsCallback callback, List list) {
        this.outer = callback;
        this.items = list;
    }

    @Override
    public void run() {
        // Only page 1 clears old items; later pages are appended. minId advances after every load,
        // including an empty one.
        if (this.outer.outer.minId == 1) {
            this.outer.outer.adapter.clearData();
        }

        this.outer.outer.adapter.addData(this.items);
        ++this.outer.outer.minId;
        if (this.outer.outer.adapter.getItemCount() == 0) {
            this.outer.outer.showEmpty();
        } else {
            this.outer.outer.showComplete();
        }

        this.outer.outer.hideDialog();
    }
}
