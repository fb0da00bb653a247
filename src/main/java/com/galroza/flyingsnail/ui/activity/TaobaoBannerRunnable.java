/*
 * Applies a banner list to TaobaoActivity. An empty list hides the banner and gives ll a 10dp
 * bottom padding. Otherwise ll gets 70dp bottom padding and the banner is refreshed with the list.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import app.http.DensityUtils;

import java.util.List;

class TaobaoBannerRunnable implements Runnable {
    final TaobaoDataCallback callback;
    final List banners;

    TaobaoBannerRunnable(TaobaoDataCallback callback, List banners) {
        this.callback = callback;
        this.banners = banners;
    }

    @Override
    public void run() {
        if (banners.size() == 0) {
            callback.outer.banner.setVisibility(View.GONE);
            // Top padding is 83dp in both branches; only the bottom changes. dp2px scales by
            // screen density, so 10dp is about 20px at density 2.
            callback.outer.ll.setPadding(0, DensityUtils.dp2px(callback.outer, 83f), 0, DensityUtils.dp2px(callback.outer, 10f));
        } else {
            callback.outer.ll.setPadding(0, DensityUtils.dp2px(callback.outer, 83f), 0, DensityUtils.dp2px(callback.outer, 70f));
            callback.outer.banner.refreshData(banners);
        }
    }
}
