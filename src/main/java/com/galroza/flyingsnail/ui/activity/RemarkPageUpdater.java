/*
 * Applies one fetched remark page on the UI thread, picks the empty or complete state from the
 * adapter's item count, then advances page.
 */
package com.galroza.flyingsnail.ui.activity;

import java.util.List;

class RemarkPageUpdater implements Runnable {
    final MyRemarkCallback owner;
    final List list;

    RemarkPageUpdater(MyRemarkCallback owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        // Only page 1 calls clearData() before adding, and later pages add onto the existing items.
        if (owner.activity.page == 1) {
            owner.activity.remarkAdapter.clearData();
        }
        owner.activity.remarkAdapter.addData(list);

        // The check uses the adapter's total after the add, not this page's size, so an empty
        // later page keeps the complete state when earlier items exist.
        if (owner.activity.remarkAdapter.getItemCount() == 0) {
            owner.activity.showEmpty();
        } else {
            owner.activity.showComplete();
        }
        // page is incremented for each applied response, whether or not it held items.
        owner.activity.page++;
    }
}
