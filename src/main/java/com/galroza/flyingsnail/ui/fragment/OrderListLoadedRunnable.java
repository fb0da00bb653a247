/*
 * On the UI thread, puts one page of orders into OrderListFragment's goodsAdapter. Page 1 clears
 * it first, later pages append, and then the empty or complete state is chosen from the total row
 * count and page goes up by one.
 */
package com.galroza.flyingsnail.ui.fragment;

import java.util.List;

class OrderListLoadedRunnable implements Runnable {
    final OrderCallback2 owner;
    final List list;

    OrderListLoadedRunnable(OrderCallback2 orderCallback2, List list) {
        owner = orderCallback2;
        this.list = list;
    }

    @Override
    public void run() {
        if (owner.owner.page == 1) {
            owner.owner.goodsAdapter.clearData();
        }
        owner.owner.goodsAdapter.addData(list);
        if (owner.owner.goodsAdapter.getItemCount() > 0) {
            owner.owner.showComplete();
        } else {
            owner.owner.showEmpty();
        }
        owner.owner.page++;
    }
}
