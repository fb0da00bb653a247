/*
 * Applies one page of coupons, posted by CouponCallback, to OrderListFragment's adapter on the UI
 * thread.
 */
package com.galroza.flyingsnail.ui.fragment;

import java.util.List;

class CouponAddRunnable implements Runnable {
    final CouponCallback callback;
    final List items;

    CouponAddRunnable(CouponCallback callback, List items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void run() {
        // Page 1 means a fresh load, so old rows are cleared first. page then advances, so after
        // page 1 loads it becomes 2.
        if (callback.fragment.page == 1) {
            callback.fragment.couponAdapter.clearData();
        }
        callback.fragment.couponAdapter.addData(items);
        if (callback.fragment.couponAdapter.getItemCount() > 0) {
            callback.fragment.showComplete();
        } else {
            callback.fragment.showEmpty();
        }
        callback.fragment.page++;
    }
}
