package com.galroza.flyingsnail.ui.activity;

class EmptyCheckRunnable implements Runnable {
    final SearchContentCallback owner;

    EmptyCheckRunnable(SearchContentCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        int count = (int) owner.activity.adapter.getItemCount();
        // The empty state is shown only when there are zero items. Otherwise showComplete runs.
        if (count == 0) {
            owner.activity.showEmpty();
        } else {
            owner.activity.showComplete();
        }

    }
}
