/*
 * Applies one page of orders to orderAdapter on the UI thread, clearing it first when page is 1,
 * then advancing page and choosing the empty or complete state from the adapter's total count.
 */
package com.galroza.flyingsnail.ui.fragment;

import java.util.List;

class OrderListUpdater implements Runnable {

    final OrderCallback outer;
    final List items;

    OrderListUpdater(OrderCallback orderCallback, List items) {
        this.outer = orderCallback;
        this.items = items;
    }

    @Override
    public void run() {
        if (outer.outer.page == 1) {
            outer.outer.orderAdapter.clearData();
        }
        outer.outer.page++;
        outer.outer.orderAdapter.addData(items);
        if (outer.outer.orderAdapter.getItemCount() == 0) {
            outer.outer.showEmpty();
        } else {
            outer.outer.showComplete();
        }
    }
}
