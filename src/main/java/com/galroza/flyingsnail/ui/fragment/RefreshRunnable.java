/*
 * Hides the tab fragment's loading dialog, reached through HomeRefreshRunnable and its
 * GoodsRequestCallback owner.
 */
package com.galroza.flyingsnail.ui.fragment;

class RefreshRunnable implements Runnable {

    final HomeRefreshRunnable owner;

    RefreshRunnable(HomeRefreshRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.tabFragment.hideDialog();
    }
}
