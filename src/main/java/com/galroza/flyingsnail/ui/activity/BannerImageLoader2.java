/*
 * Fills each BGABanner slide by loading that slide's string model, such as an image URL, into its
 * ImageView through Glide.
 */
package com.galroza.flyingsnail.ui.activity;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

class BannerImageLoader2 implements BGABanner.Adapter<ImageView, String> {

    final HomeGoodsDetailActivity activity;

    BannerImageLoader2(HomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Glide.with(activity) ties the request to the activity's lifecycle; centerCrop fills the
        // view and dontAnimate turns off transition animations.
        RequestBuilder dr=Glide.with(activity).load(model).centerCrop().dontAnimate();
        dr.into(itemView);
    }
}
