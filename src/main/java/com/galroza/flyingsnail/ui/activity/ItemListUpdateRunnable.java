/*
 * Applies one page of items on the UI thread and moves the paging cursor forward.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

class ItemListUpdateRunnable implements Runnable {
    final MiaoshaCallback2 owner;
    final List list;
    final JSONObject json;

    ItemListUpdateRunnable(MiaoshaCallback2 owner, List list, JSONObject json) {
        this.owner = owner;
        this.list = list;
        this.json = json;
    }

    @Override
    public void run() {
        // A minId of 1 marks a first-page request, so old rows are cleared before appending;
        // afterwards minId takes the server's min_id for the next load.
        if (owner.owner.minId == 1) {
            owner.owner.goodsAdapter.clearData();
        }
        owner.owner.goodsAdapter.addData(list);
        owner.owner.minId = json.getInteger("min_id");
    }
}
