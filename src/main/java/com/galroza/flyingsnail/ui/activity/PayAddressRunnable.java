/*
 * Fills the pay screen on the UI thread from a reply object. When the addr sub-object is present,
 * it sets the name, phone and address labels and addressId. pay_price is shown after a currency
 * sign.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;

class PayAddressRunnable implements Runnable {
    final NaxinPayCallback owner;
    final JSONObject json;

    PayAddressRunnable(NaxinPayCallback owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        // A failure while reading the address is caught and dropped, so the total price below is
        // still set.
        try {
            JSONObject addressObj = json.getJSONObject("addr");
            if (addressObj != null) {
                owner.owner.tv_name.setText(addressObj.getString("name"));
                owner.owner.tv_phone.setText(addressObj.getString("phone"));
                owner.owner.tv_address.setText(addressObj.getString("addr"));
                owner.owner.addressId = addressObj.getString("addr_id");
            }
        } catch (Exception e) {
        }
        owner.owner.tv_total.setText("￥" + json.getString("pay_price"));
    }
}
