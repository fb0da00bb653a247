/*
 * After an address delete succeeds, this shows a toast, posts an update_address EventBus message
 * and removes the row at the callback's position from the activity's address adapter, in that
 * order.
 */
package com.galroza.flyingsnail.ui.activity;

import com.galroza.flyingsnail.net.module.MessageWrap;

import org.greenrobot.eventbus.EventBus;

class AddressDeleteRunnable implements Runnable {
    final SetDefaultAddressCallback callback;

    AddressDeleteRunnable(SetDefaultAddressCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.toast("地址删除成功");
        EventBus.getDefault().post(MessageWrap.getInstance("update_address"));
        callback.activity.addressAdapter.removeItem(callback.position);
    }
}
