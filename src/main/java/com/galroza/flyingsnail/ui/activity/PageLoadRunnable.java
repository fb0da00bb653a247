/*
 * Applies one page of withdraw records on the UI thread and advances paging state.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

class PageLoadRunnable implements Runnable {
    final WithdrawCallback owner;
    final List list;
    final JSONObject json;

    PageLoadRunnable(WithdrawCallback owner, List list, JSONObject json) {
        this.owner = owner;
        this.list = list;
        this.json = json;
    }

    @Override
    public void run() {
        // Page 1 means a fresh load, so existing rows are cleared; the empty view shows only when
        // no rows remain after appending.
        if (owner.owner.page == 1) {
            owner.owner.adapter.clearData();
        }
        owner.owner.adapter.addData(list);
        if (owner.owner.adapter.getItemCount() == 0) {
            owner.owner.showEmpty();
        }
        else {
            owner.owner.showComplete();
        }

        // page moves up only after a page is shown, and total is replaced with the server's
        // total_page each time.
        owner.owner.page++;
        owner.owner.total = json.getInteger("total_page");
    }
}
