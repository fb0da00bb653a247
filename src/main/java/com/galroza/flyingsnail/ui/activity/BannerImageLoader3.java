/*
 * Fills each banner slide by loading its model string as an image through Glide, center-cropped
 * and without animation, using the activity reached through owner.shopCallback as the Glide
 * context.
 */
package com.galroza.flyingsnail.ui.activity;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;

/**
 * banner加载图片
 */
class BannerImageLoader3 implements BGABanner.Adapter<ImageView, String> {

    final ShopDetailRunnable owner;

    BannerImageLoader3(ShopDetailRunnable Runnable) {
        this.owner = Runnable;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {

        Glide.with(owner.shopCallback.activity).load(model).centerCrop().dontAnimate().into(itemView);

    }
}
