/*
 * Runs on the UI thread after ConformOrderCallback parses the address list. It fills the order
 * screen with the first address, including its id. The loading dialog is hidden whether or not any
 * address came back.
 */
package com.galroza.flyingsnail.ui.activity;

import com.galroza.flyingsnail.net.module.AddressBean;

import java.util.List;

class AddressApplyRunnable implements Runnable {

    final ConformOrderCallback owner;
    final List data;

    AddressApplyRunnable(ConformOrderCallback callback, List list) {
        this.owner = callback;
        this.data = list;
    }

    @Override
    public void run() {
        if (this.data.size() > 0) {
            AddressBean addressBean = (AddressBean) this.data.get(0);
            this.owner.activity.addrId = addressBean.getId();
            this.owner.activity.tv_name.setText(addressBean.getName());
            this.owner.activity.tv_phone.setText(addressBean.getPhone());
            // The displayed address is addr followed directly by detail, with no separator.
            this.owner.activity.tv_address.setText((new StringBuilder()).append(addressBean.getAddr()).append(addressBean.getDetail()).toString());
        }
        this.owner.activity.hideDialog();
    }
}
