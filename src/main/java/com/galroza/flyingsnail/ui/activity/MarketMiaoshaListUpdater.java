/*
 * Replaces the adapter's data with the parsed list on the UI thread. It then shows the empty hint
 * when the adapter holds no items, and the complete state otherwise.
 */
package com.galroza.flyingsnail.ui.activity;

import java.util.List;

class MarketMiaoshaListUpdater implements Runnable {

    final MarketMiaoshaCallback owner;
    final List data;

    MarketMiaoshaListUpdater(MarketMiaoshaCallback callback, List list) {
        owner = callback;
        data = list;
    }

    @Override
    public void run() {
        owner.activity.miaoshaAdapter.setData(data);
        if (owner.activity.miaoshaAdapter.getItemCount() > 0) {
            owner.activity.showComplete();
        } else {
            owner.activity.showEmpty();
        }
    }
}
