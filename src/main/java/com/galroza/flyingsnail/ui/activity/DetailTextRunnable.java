/*
 * Writes the response's "data" string into the detail TextView of the activity reached through the
 * callback. It touches a view, so it has to run on the UI thread.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;

class DetailTextRunnable implements Runnable {
    final MessageDetailCallback detailCallback;
    final JSONObject json;

    DetailTextRunnable(final MessageDetailCallback detailCallback, final JSONObject json) {
        this.detailCallback = detailCallback;
        this.json = json;
    }

    @Override
    public void run() {
        this.detailCallback.activity.tv_detail.setText((CharSequence)this.json.getString("data"));
    }
}
