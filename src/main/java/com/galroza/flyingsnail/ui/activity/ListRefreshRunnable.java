/*
 * Applies one page of search results on the UI thread and then advances the activity's page
 * counter.
 */
package com.galroza.flyingsnail.ui.activity;

import java.util.List;

class ListRefreshRunnable implements Runnable {

    final SearchContentCallback owner;
    final List list;

    ListRefreshRunnable(SearchContentCallback callback, List list) {
        owner = callback;
        this.list = list;
    }

    @Override
    public void run() {
        // Page 1 replaces the list and later pages append to it. Example: page 1 with 10 items
        // shows 10 and sets page to 2; page 2 with 0 items keeps the 10, shows complete and sets
        // page to 3.
        if (owner.activity.page == 1) {
            owner.activity.adapter.clearData();
        }
        owner.activity.adapter.addData(list);
        if (owner.activity.adapter.getItemCount() == 0) {
            owner.activity.showEmpty();
        } else {
            owner.activity.showComplete();
        }
        owner.activity.page = 1 + owner.activity.page;
    }
}
