/*
 * Applies one goods page to HomeJingxuanFragment on the UI thread. An empty listId marks the first
 * page, so the adapter is cleared before the items are added. Afterwards listId takes min_id from
 * the reply, so later pages append.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import app.http.StringUtils;

class ListUpdateRunnable implements Runnable {
    final GoodsListCallback owner;
    final List items;
    final JSONObject json;

    ListUpdateRunnable(GoodsListCallback owner, List items, JSONObject json) {
        this.owner = owner;
        this.items = items;
        this.json = json;
    }

    @Override
    public void run() {
        if (StringUtils.isEmpty(owner.outer.listId))
            owner.outer.jingxuanAdapter.clearData();
        owner.outer.jingxuanAdapter.addData(items);

        owner.outer.listId = json.getString("min_id");
    }
}
