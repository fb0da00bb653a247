/*
 * Loads each banner URL into its ImageView with Glide, centre-cropped and without animation, using
 * the activity reached through the task's outer object.
 */
package com.galroza.flyingsnail.ui.activity;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;

class BannerImageLoader implements BGABanner.Adapter<ImageView, String> {

    final ShoppingDetailFillTask parent;

    BannerImageLoader(ShoppingDetailFillTask task) {
        parent = task;
    }

    @Override
    public void fillBannerItem(BGABanner bgaBanner, ImageView imageView, String url, int pos) {
        Glide.with(parent.outer.activity).load(url).centerCrop().dontAnimate().into(imageView);
    }
}
