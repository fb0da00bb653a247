/*
 * Applies one cursor-paged batch of items to the fragment reached through owner.owner. It then
 * shows that fragment's empty or complete state, stores min_id as the next cursor and hides the
 * dialog.
 */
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
        // An empty cursorId marks a first page, so old data is cleared before the new items are
        // appended.
        if (StringUtils.isEmpty(this.owner.owner.cursorId)) {
            this.owner.owner.shopAdapter.clearData();
        }
        this.owner.owner.shopAdapter.addData(this.items);
        // The check counts the whole adapter after appending, so an empty later page still shows
        // the earlier content.
        if (this.owner.owner.shopAdapter.getItemCount() == 0) {
            this.owner.owner.showEmpty();
        } else {
            this.owner.owner.showComplete();
        }
        // Stored after the clear check, so that check saw the cursor from before this response.
        this.owner.owner.cursorId = this.json.getString("min_id");
        this.owner.owner.hideDialog();
    }
}
