package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

class ListLoadedRunnable implements Runnable {
    final ProductListCallback owner;
    final List list;
    final JSONObject json;

    ListLoadedRunnable(ProductListCallback productListCallback, List list, JSONObject json) {
        owner = productListCallback;
        this.list = list;
        this.json = json;
    }

    @Override
    public void run() {
        // Page 1 replaces the list and later pages append to it.
        if (owner.owner.page == 1) {
            owner.owner.goodsAdapter.c();
        }
        owner.owner.goodsAdapter.a(list);
        if (owner.owner.goodsAdapter.getItemCount() == 0) {
            owner.owner.showBackButton();
        } else {
            owner.owner.initTitleBar();
        }
        // Stores list_id as the cursor for the next request. t() ends the loading state.
        owner.owner.cursorId = json.getString("list_id");
        owner.owner.page++;
        owner.owner.t();
    }
}
