package com.galroza.flyingsnail.ui.fragment;

/**
 * Stops the goods refresh; showBackButton runs only when the adapter data is null.
 */
class OrdersRefreshRunnable implements Runnable {

    final GoodsRequestCallback owner;

    OrdersRefreshRunnable(GoodsRequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.finishRefresh();
        if (null != owner.owner.detailAdapter.getData()) {
        } else {
            owner.owner.showBackButton();
        }
    }
}
