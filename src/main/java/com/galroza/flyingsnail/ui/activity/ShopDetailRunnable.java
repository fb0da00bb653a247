/*
 * Fills the goods-detail screen once the detail data is available. It loads the shop icon into iv
 * and the detail URL into the web view, then builds the banner image list. Last, it gives the
 * banner an image loader and a click handler. Every view and the shared bannerList are reached
 * through the callback's activity. The two banner helpers receive this runnable, so they read the
 * same state.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galroza.flyingsnail.R;

import java.util.Arrays;

class ShopDetailRunnable implements Runnable {
    final GoodsDetailCallback4 shopCallback;
    final com.alibaba.fastjson.JSONObject shopInfo;
    final String webUrl;
    final JSONObject detailJson;

    ShopDetailRunnable(GoodsDetailCallback4 shopCallback, JSONObject shopInfo,String webUrl, JSONObject detailJson) {
        this.shopCallback = shopCallback;
        this.shopInfo = shopInfo;
        this.webUrl = webUrl;
        this.detailJson = detailJson;
    }

    @Override
    public void run() {
        // The bundled shop icon is shown as a placeholder while the remote shopIcon image loads.
        RequestBuilder<Drawable> request = Glide.with(shopCallback.activity).load(shopInfo.getString("shopIcon")).placeholder(R.mipmap.icon_shop);
        request.into(shopCallback.activity.iv);
        shopCallback.activity.webView.loadUrl(webUrl);

        if (shopCallback.activity.bannerList.size() == 0) {
            JSONArray images = detailJson.getJSONArray("images");
            for (int j = 0; j < images.size(); j++) {
                shopCallback.activity.bannerList.add("http:" + images.getString(j));
            }
        }
        // Three empty strings are always passed as the tip texts, whatever the number of images in
        // bannerList.
        shopCallback.activity.mContentBanner.setData(shopCallback.activity.bannerList, Arrays.asList("", "", ""));
        shopCallback.activity.mContentBanner.setAdapter(new BannerImageLoader3(this));
        shopCallback.activity.mContentBanner.setDelegate(new BannerItemClickListener2(this));
    }
}
