/*
 * Runs on the UI thread after a code is sent. It toasts the send hint, starts the activity's
 * countdown view and stores result.data.key in the activity's key field.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;

class SendCodeCountdownTask implements Runnable {
    final SendCodeCallback parent;
    final JSONObject data;

    SendCodeCountdownTask(SendCodeCallback parent,JSONObject data){
        this.parent = parent;
        this.data = data;
        }

    @Override
    public void run(){
        parent.activity.toast(R.string.common_code_send_hint);
        parent.activity.mCountdownView.start();
        parent.activity.key = data.getJSONObject("data").getString("key");
        }
}
