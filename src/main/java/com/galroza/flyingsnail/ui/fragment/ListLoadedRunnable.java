/*
 * Applies a parsed goods page to the fragment of ProductListCallback on the UI thread and moves
 * its paging state forward.
 */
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
        // Page 1 means a fresh load, so old rows are cleared first; on page 2 and later, the new
        // rows are appended.
        if (owner.fragment.page == 1) {
            owner.fragment.goodsAdapter.clearData();
        }
        owner.fragment.goodsAdapter.addData(list);
        // The count is taken after adding, so the empty view appears only when the whole list has
        // no rows, not just this page.
        if (owner.fragment.goodsAdapter.getItemCount() == 0) {
            owner.fragment.showEmpty();
        } else {
            owner.fragment.showComplete();
        }
        // Stores list_id as the cursor for the next request. hideDialog() ends the loading state.
        owner.fragment.cursorId = json.getString("list_id");
        owner.fragment.page++;
        owner.fragment.hideDialog();
    }
}
