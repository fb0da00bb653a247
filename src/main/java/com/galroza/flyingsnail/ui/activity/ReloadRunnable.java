/*
 * Runnable that opens the service dialog of the owning callback's activity.
 */
package com.galroza.flyingsnail.ui.activity;

class ReloadRunnable implements Runnable {
    final NaxinServiceInfoCallback owner;

    ReloadRunnable(final NaxinServiceInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.showServiceDialog();
    }
}
