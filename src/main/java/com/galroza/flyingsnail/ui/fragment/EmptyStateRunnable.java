/*
 * Posted by ListCallback when sub_code isn't 1000; puts OrderListFragment into its empty state.
 */
package com.galroza.flyingsnail.ui.fragment;

class EmptyStateRunnable implements Runnable {

    final ListCallback callback;

    EmptyStateRunnable(ListCallback listCallback) {
        this.callback = listCallback;
    }

    @Override
    public void run() {
        callback.outer.showEmpty();
    }
}
