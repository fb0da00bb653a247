/*
 * Applies one page of shop goods to ShoppingFeaturedFragment on the UI thread. It stores
 * total_page, clears the adapter when page is 1 so a refresh replaces the list, appends the items
 * and advances page.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

class ShopPageUpdateRunnable implements Runnable {
    final ShopListRequestCallback outer;
    final JSONObject json;
    final List items;

    ShopPageUpdateRunnable(ShopListRequestCallback shopListRequestCallback, JSONObject object, List list) {
        outer = shopListRequestCallback;
        json = object;
        items = list;
    }

    @Override
    public void run() {
        // json is the result object, so this reads result.data.total_page, which is stored again
        // for every page.
        outer.shoppingFragment.totalPages = json.getJSONObject("data").getInteger("total_page");
        if (outer.shoppingFragment.page == 1) {
            outer.shoppingFragment.shoppingAdapter.clearData();
        }
        outer.shoppingFragment.shoppingAdapter.addData(items);
        outer.shoppingFragment.page++;
    }
}
