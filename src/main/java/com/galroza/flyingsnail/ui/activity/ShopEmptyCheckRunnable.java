package com.galroza.flyingsnail.ui.activity;

/**
 * Runs after a non-1000 shop reply or a failed request. It shows the empty state only when nothing
 * is listed, so rows already loaded stay visible.
 */
class ShopEmptyCheckRunnable implements Runnable {
    final ShopGoodsCallback callback;

    ShopEmptyCheckRunnable(ShopGoodsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.outer.adapter.getItemCount() == 0) {
            callback.outer.showEmpty();
        }
    }
}
