/*
 * Applies one page of goods to the tab fragment on the UI thread. Page 1 replaces the list and
 * later pages append to it. It then shows the empty or complete state and advances the page
 * counter.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

class PageUpdateRunnable implements Runnable {

    final GoodsRequestCallback owner;

    final List items;

    final JSONObject data;

    PageUpdateRunnable(GoodsRequestCallback owner, List items, JSONObject data) {
        this.owner = owner;
        this.items = items;
        this.data = data;
    }

    @Override
    public void run() {
        if (owner.tabFragment.page == 1) {
            owner.tabFragment.detailAdapter.clearData();
        }
        owner.tabFragment.detailAdapter.addData(items);
        if (owner.tabFragment.detailAdapter.getData().size() == 0) {
            owner.tabFragment.showEmpty();
        } else {
            owner.tabFragment.showComplete();
        }
        owner.tabFragment.hideDialog();
        owner.tabFragment.page++;

        // totalPages is taken from the min_id field of the response data.
        owner.tabFragment.totalPages=data.getInteger("min_id");
    }
}
