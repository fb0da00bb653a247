/*
 * Applies a page of goods to HomeOtherFragment's adapter on the UI thread. minId serves as the
 * page counter: at 1 old rows are cleared before adding, and each run increments it.
 */
package com.galroza.flyingsnail.ui.fragment;

import java.util.List;

class GoodsAddRunnable implements Runnable {
    final GoodsCallback2 callback;
    final List items;

    GoodsAddRunnable(GoodsCallback2 callback, List items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void run() {
        if (callback.fragment.minId == 1) {
            callback.fragment.goodsAdapter.clearData();
        }
        callback.fragment.goodsAdapter.addData(items);
        callback.fragment.minId++;
    }
}
