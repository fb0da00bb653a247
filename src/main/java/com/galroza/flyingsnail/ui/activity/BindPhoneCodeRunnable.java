/*
 * Parses a code-request response on the UI thread. sub_code 1000 shows the code-sent hint, starts
 * the activity's countdown and stores the returned key; any other code toasts the server's
 * sub_msg.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;

class BindPhoneCodeRunnable implements Runnable {
    final BindPhoneCallback outer;
    final String json;

    BindPhoneCodeRunnable(BindPhoneCallback bindPhoneCallback, String json) {
        this.outer = bindPhoneCallback;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject ret = JSON.parseObject(json);
        JSONObject jsonObject = ret.getJSONObject("result");
        if (jsonObject.getInteger("sub_code") == 1000) {
            outer.activity.toast(R.string.common_code_send_hint);
            outer.activity.mCountdownView.start();
            JSONObject data = jsonObject.getJSONObject("data");
            // Each successful request overwrites the key kept on the activity.
            outer.activity.key = data.getString("key");
        } else {
            outer.activity.toast(jsonObject.getString("sub_msg"));
        }
    }
}
