/*
 * Runs on the UI thread to apply one page of goods to BigquanActivity's adapter, then stores
 * data.min_id as the cursor for the next request.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;

import app.http.StringUtils;

import java.util.List;

class BigquanLoadTask implements Runnable {
    final BigquanCallback callback;
    final List items;
    final JSONObject json;

    BigquanLoadTask(BigquanCallback callback, List items, JSONObject json) {
        this.callback = callback;
        this.items = items;
        this.json = json;
    }

    @Override
    public void run() {
        // no min_id yet means this is the first page, so the old list is replaced
        if (StringUtils.isEmpty(callback.outer.minId)) {
            callback.outer.adapter.clearData();
        }
        callback.outer.adapter.addData(items);
        // The cursor is set only after the empty check above, so the first page still clears the
        // list before minId gets a value.
        callback.outer.minId = json.getJSONObject("data").getString("min_id");
        callback.outer.hideDialog();
    }
}
