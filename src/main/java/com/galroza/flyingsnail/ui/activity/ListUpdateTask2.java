/*
 * Runnable that replaces the address adapter's contents with the given list. By the adapter's
 * resulting item count it shows either the empty hint or the completed layout, then hides the
 * dialog.
 */
package com.galroza.flyingsnail.ui.activity;

import java.util.List;

class ListUpdateTask2 implements Runnable {
    final AddressListCallback outer;
    final List items;

    ListUpdateTask2(AddressListCallback callback, List list) {
        this.outer = callback;
        this.items = list;
    }

    @Override
    public void run() {
        outer.outer.addressAdapter.clearData();
        outer.outer.addressAdapter.addData(this.items);
        if (outer.outer.addressAdapter.getItemCount() == 0) {
            outer.outer.showEmpty();
        } else {
            outer.outer.showComplete();
        }

        outer.outer.hideDialog();
    }
}
