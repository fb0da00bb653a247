package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSONObject;

import app.http.StringUtils;

import java.util.List;

class UpdateListRunnable implements Runnable {
    final ItemsCallback owner;
    final List items;
    final JSONObject json;
    UpdateListRunnable(ItemsCallback owner, List items, JSONObject json) {
        this.owner = owner;
        this.items = items;
        this.json = json;
    }

    @Override
    public void run() {
        // An empty cursorId marks a fresh load, so old items are cleared; otherwise the new items
        // are appended.
        if (StringUtils.isEmpty(this.owner.outer.cursorId)) {
            this.owner.outer.shopAdapter.clear();
        }
        this.owner.outer.shopAdapter.addAll(this.items);
        // The empty view shows only when the adapter holds no items after the merge.
        if (this.owner.outer.shopAdapter.getItemCount() == 0) {
            this.owner.outer.showEmpty();
        } else {
            this.owner.outer.showComplete();
        }
        // min_id from this reply becomes the cursor for the next page.
        this.owner.outer.cursorId = this.json.getString("min_id");
        this.owner.outer.onDataLoaded();
    }
}
