/*
 * Shows the search activity's empty state on the UI thread when a search reply's sub_code is not
 * 1000.
 */
package com.galroza.flyingsnail.ui.activity;

class SearchEmptyRunnable implements Runnable {
    final SearchContentCallback2 owner;

    SearchEmptyRunnable(SearchContentCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.showEmpty();
    }
}
