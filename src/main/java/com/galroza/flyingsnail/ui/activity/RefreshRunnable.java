package com.galroza.flyingsnail.ui.activity;

class RefreshRunnable implements Runnable {

    final VipGoodsDetailCallback owner;

    RefreshRunnable(VipGoodsDetailCallback owner) {
        this.owner = owner;
    }

    /**
     * Asks the activity to load the commission info again, on whichever thread runs this.
     */
    @Override
    public void run() {
        this.owner.activity.requestCommissionInfo();
    }
}
