/*
 * On the UI thread, appends a fetched coupon page to the outer activity's couponAdapter, then
 * shows the empty state when the adapter holds no items afterwards.
 */
package com.galroza.flyingsnail.ui.activity;

import java.util.List;

class ShopPageUpdater implements Runnable {
    final QiangCouponCallback owner;
    final List list;

    ShopPageUpdater(QiangCouponCallback owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        owner.outer.couponAdapter.addData(list);
        if (owner.outer.couponAdapter.getItemCount() > 0) {
            owner.outer.showComplete();
        } else {
            owner.outer.showEmpty();
        }
    }
}
