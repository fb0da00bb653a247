package com.galroza.flyingsnail.ui.fragment;

/**
 * Stops the goods refresh; showEmpty runs only when the adapter data is null.
 */
class OrdersRefreshRunnable implements Runnable {

    final GoodsRequestCallback owner;

    OrdersRefreshRunnable(GoodsRequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.tabFragment.hideDialog();
        if (null != owner.tabFragment.detailAdapter.getData()) {
        } else {
            owner.tabFragment.showEmpty();
        }
    }
}
