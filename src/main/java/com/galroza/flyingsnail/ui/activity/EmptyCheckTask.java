/*
 * Runnable that shows the search screen's empty state when its adapter holds no items.
 */
package com.galroza.flyingsnail.ui.activity;

class EmptyCheckTask implements Runnable {
    final SearchContentCallback outer;

    EmptyCheckTask(SearchContentCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (outer.activity.adapter.getItemCount() == 0) {
            outer.activity.showEmpty();
        }
    }
}
