/*
 * UI-thread task that fills the account and real-name fields of the AlipayInfoCallback's activity
 * from the account and real_name keys of a JSON object.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;

class BindAlipaySetTextTask implements Runnable {
    final AlipayInfoCallback callback;
    final JSONObject json;

    BindAlipaySetTextTask(AlipayInfoCallback callback, JSONObject json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {
        callback.outer.et_account.setText(json.getString("account"));
        callback.outer.et_name.setText(json.getString("real_name"));
    }
}
