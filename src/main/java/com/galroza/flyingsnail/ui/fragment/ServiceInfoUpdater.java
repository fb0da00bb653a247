/*
 * Posted to the UI thread to call ShareFragment.showServiceDialog after the contact fields are
 * stored.
 */
package com.galroza.flyingsnail.ui.fragment;

class ServiceInfoUpdater implements Runnable {

    final ServiceInfoCallback callback;

    ServiceInfoUpdater(ServiceInfoCallback cb) {
        callback = cb;
    }

    @Override
    public void run() {
        callback.outer.showServiceDialog();
    }
}
