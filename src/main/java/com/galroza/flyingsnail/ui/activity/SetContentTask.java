/*
 * A task that copies the "data" string of a response JSON into tv_content on the activity reached
 * through its ShareInfoCallback.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;

class SetContentTask implements Runnable {
    final ShareInfoCallback outer;
    final JSONObject json;

    SetContentTask(ShareInfoCallback outer, JSONObject json) {
        this.outer = outer;
        this.json = json;
    }

    @Override
    public void run() {
        outer.activity.tv_content.setText(json.getString("data"));
    }
}
