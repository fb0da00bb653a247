package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;

import app.http.StringUtils;

import java.util.List;

class ShopListUpdater implements Runnable {
    final ShopCallback owner;
    final List items;
    final JSONObject json;

    ShopListUpdater(ShopCallback owner, List items, JSONObject json) {
        this.owner = owner;
        this.items = items;
        this.json = json;
    }

    @Override
    public void run() {
        // No last id yet means this is the first page, so start from an empty list
        if (StringUtils.isEmpty(owner.activity.lastId)) {
            owner.activity.adapter.clearData();
        }
        owner.activity.adapter.addData(items);
        // lastId must be overwritten only after the emptiness check above, because that check
        // decides a first page. min_id becomes the next cursor.
        owner.activity.lastId = json.getJSONObject("data").getString("min_id");
        owner.activity.hideDialog();
    }
}
