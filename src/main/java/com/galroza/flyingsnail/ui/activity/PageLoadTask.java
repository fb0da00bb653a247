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
        // Only page 1 clears old items; later pages are appended. page advances after every load,
        // including an empty one.
        if (this.outer.owner.page == 1) {
            this.outer.owner.adapter.clear();
        }

        this.outer.owner.adapter.addAll(this.items);
        ++this.outer.owner.page;
        if (this.outer.owner.adapter.getItemCount() == 0) {
            this.outer.owner.showEmpty();
        } else {
            this.outer.owner.showContent();
        }

        this.outer.owner.finishLoading();
    }
}
