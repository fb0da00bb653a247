/*
 * Re-posts RefreshRunnable to the UI thread of the tab fragment's activity; RefreshRunnable hides
 * the loading dialog.
 */
package com.galroza.flyingsnail.ui.fragment;

class HomeRefreshRunnable implements Runnable {

    final GoodsRequestCallback owner;

    HomeRefreshRunnable(GoodsRequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.tabFragment.getAttachActivity().runOnUiThread(new RefreshRunnable(this));
    }

}
