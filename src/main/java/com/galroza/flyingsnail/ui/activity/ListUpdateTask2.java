package com.galroza.flyingsnail.ui.activity;

import java.util.List;

/**
 * Replaces the address list with the new items. Shows the empty state when nothing results, and
 * finishes loading either way.
 */
class ListUpdateTask2 implements Runnable {
    final AddressListCallback outer;
    final List items;

    ListUpdateTask2(AddressListCallback callback, List list) {
        this.outer = callback;
        this.items = list;
    }

    @Override
    public void run() {
        outer.owner.adapter.clear();
        outer.owner.adapter.addAll(this.items);
        if (outer.owner.adapter.getItemCount() == 0) {
            outer.owner.showEmpty();
        } else {
            outer.owner.showContent();
        }

        outer.owner.finishLoading();
    }
}
