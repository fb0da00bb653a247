package com.galroza.flyingsnail.ui.activity;

/**
 * Posted by MyRemarkCallback on the UI thread when sub_code is 1000.
 */
class RemarkRefreshTask implements Runnable {
    RemarkRefreshTask(MyRemarkCallback callback) {
    }

    @Override
    public void run() {

    }
}
