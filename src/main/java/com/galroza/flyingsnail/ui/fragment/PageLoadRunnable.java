/*
 * Applies a goods page to ShoppingOtherFragment on the UI thread: stores total_page in tempCount,
 * clears the adapter for page 1, appends the items, advances page and shows empty or complete.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

class PageLoadRunnable implements Runnable {

    final PageCallback outer;
    final JSONObject json;
    final List items;

    PageLoadRunnable(PageCallback pageCallback, JSONObject json, List items) {
        this.outer = pageCallback;
        this.json = json;
        this.items = items;
    }

    @Override
    public void run() {
        JSONObject item = json.getJSONObject("data");
        outer.outer.tempCount = item.getInteger("total_page");
        // This check comes before the increment, so clearData() runs only for the first batch.
        if (outer.outer.page == 1) {
            outer.outer.goodsAdapter.clearData();
        }
        outer.outer.goodsAdapter.addData(items);
        outer.outer.page++;
        // The check uses the adapter total, so an empty later page after earlier data still shows
        // complete.
        if (outer.outer.goodsAdapter.getItemCount() > 0) {
            outer.outer.showComplete();
        } else {
            outer.outer.showEmpty();
        }
    }
}
