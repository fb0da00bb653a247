/*
 * Adds a page of curated items to the adapter on the UI thread, clearing it first when listId is
 * empty. It then stores the returned list_id and advances the page.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSONObject;

import app.http.StringUtils;

import java.util.List;

class RefreshItemsRunnable implements Runnable {

    final ItemListCallback owner;

    final List items;

    final JSONObject data;

    RefreshItemsRunnable(ItemListCallback owner, List items, JSONObject data) {
        this.owner = owner;
        this.items = items;
        this.data = data;
    }

    @Override
    public void run() {
        if (StringUtils.isEmpty(owner.owner.listId)) {
            owner.owner.jingxuanAdapter.clearData();
        }
        owner.owner.jingxuanAdapter.addData(items);
        // Once list_id is set, later loads skip the clear and append instead.
        owner.owner.listId = this.data.getString("list_id");
        owner.owner.page++;
    }
}
