/*
 * Puts TabFragment into its empty state on the UI thread after ProductListCallback's request
 * fails.
 */
package com.galroza.flyingsnail.ui.fragment;

class FailureUiRunnable implements Runnable {
    final ProductListCallback callback;

    FailureUiRunnable(ProductListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.showEmpty();
    }
}
