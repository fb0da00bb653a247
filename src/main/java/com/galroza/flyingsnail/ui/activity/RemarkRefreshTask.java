package com.galroza.flyingsnail.ui.activity;

/**
 * Posted by RemoveRemarkCallback on the UI thread when sub_code is 1000.
 */
class RemarkRefreshTask implements Runnable {
    final RemoveRemarkCallback callback;

    RemarkRefreshTask(RemoveRemarkCallback callback) {
        this.callback = callback;
    }

    /**
     * Reloads the list from page 1, so removed items disappear.
     */
    @Override
    public void run() {
        callback.outer.page = 1;
        callback.outer.loadRemarks();
    }
}
