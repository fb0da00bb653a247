/*
 * Shows the parsed category list on the UI thread and, when the list is not empty, loads goods for
 * the first category's ms_at_id.
 */
package com.galroza.flyingsnail.ui.activity;

import java.util.List;

class MarketMiaoshaLoadRunnable implements Runnable {
    final MarketMiaoshaCallback2 owner;
    /**
     * A raw List that comes from the MarketMiaoshaListTypeRef parse, so each element is a
     * MarketMiaoshaBean.
     */
    final List list;

    MarketMiaoshaLoadRunnable(MarketMiaoshaCallback2 owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        owner.activity.categoryAdapter.setData(list);
        if (owner.activity.categoryAdapter.getItemCount() > 0) {
            owner.activity.loadMiaoshaGoods(owner.activity.categoryAdapter.getItem(0).getMs_at_id());
        }
    }
}
