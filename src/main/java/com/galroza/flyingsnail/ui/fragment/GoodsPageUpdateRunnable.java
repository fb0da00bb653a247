/*
 * Applies one parsed goods page to TabFragment on the UI thread. On page 1 the adapter is cleared
 * first, so a refresh replaces the list instead of appending to it. The items are then added, the
 * empty or complete state is chosen from the total item count, and page advances, for example from
 * 1 to 2.
 */
package com.galroza.flyingsnail.ui.fragment;

import java.util.List;

class GoodsPageUpdateRunnable implements Runnable {
    final GoodsListRequestCallback outer;
    final List items;

    GoodsPageUpdateRunnable(GoodsListRequestCallback callback, List list) {
        outer = callback;
        items = list;
    }

    @Override
    public void run() {
        if (outer.tabFragment.page == 1) {
            outer.tabFragment.goodsAdapter.clearData();
        }
        outer.tabFragment.goodsAdapter.addData(items);
        if (outer.tabFragment.goodsAdapter.getItemCount() == 0) {
            outer.tabFragment.showEmpty();
        } else {
            outer.tabFragment.showComplete();
        }
        outer.tabFragment.page++;
    }
}
