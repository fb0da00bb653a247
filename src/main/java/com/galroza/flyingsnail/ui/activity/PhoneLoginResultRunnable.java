package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;

class PhoneLoginResultRunnable implements Runnable {
    final PhoneLoginCallback callback;
    final String json;

    PhoneLoginResultRunnable(PhoneLoginCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    /**
     * Handles the send-code reply: 1000 starts the countdown and keeps the key for the login
     * request; any other code shows sub_msg.
     */
    @Override
    public void run() {
        JSONObject result = JSON.parseObject(json).getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            callback.activity.toast(R.string.common_code_send_hint);
            callback.activity.mCountdownView.start();
            callback.activity.key = result.getJSONObject("data").getString("key");
        } else {
            callback.activity.toast(result.getString("sub_msg"));
        }
    }
}
