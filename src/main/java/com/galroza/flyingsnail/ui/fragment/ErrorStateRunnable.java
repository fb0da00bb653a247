/*
 * Posted by GoodsCallback.onError; switches TabFragment to its empty state on the UI thread.
 */
package com.galroza.flyingsnail.ui.fragment;

class ErrorStateRunnable implements Runnable {

    final GoodsCallback outer;

    ErrorStateRunnable(GoodsCallback goodsCallback) {
        this.outer = goodsCallback;
    }

    @Override
        public void run() {
            outer.outer.showEmpty();
        }
}
