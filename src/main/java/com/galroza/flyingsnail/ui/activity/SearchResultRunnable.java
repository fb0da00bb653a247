/*
 * Merges one page of search results into the adapter on the UI thread. It switches between the
 * empty and content views, advances the page counter, and hides the loading dialog.
 */
package com.galroza.flyingsnail.ui.activity;

import java.util.List;

class SearchResultRunnable implements Runnable {
    final SearchContentCallback2 owner;
    final List list;

    SearchResultRunnable(SearchContentCallback2 owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        // Page 1 replaces the list, and an adapter holding exactly one item is also cleared first.
        if (owner.activity.page == 1 || owner.activity.adapter.getItemCount() == 1) {
            owner.activity.adapter.clearData();
        }
        owner.activity.adapter.addData(list);
        if (owner.activity.adapter.getItemCount() == 0) {
            owner.activity.showEmpty();
        } else {
            owner.activity.showComplete();
        }
        owner.activity.page++;
        owner.activity.hideDialog();
    }
}
