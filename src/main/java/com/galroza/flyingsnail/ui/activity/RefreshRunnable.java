package com.galroza.flyingsnail.ui.activity;

class RefreshRunnable implements Runnable {

    final VipGoodsDetailCallback owner;

    RefreshRunnable(VipGoodsDetailCallback owner) {
        this.owner = owner;
    }

    /**
     * Opens the activity's service dialog with the phone and WeChat just stored.
     */
    @Override
    public void run() {
        this.owner.activity.showServiceDialog();
    }
}
