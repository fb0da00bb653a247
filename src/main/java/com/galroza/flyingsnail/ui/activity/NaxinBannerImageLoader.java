/*
 * Fills each banner ImageView in NaxinDetailActivity by loading the item's string through Glide.
 * The load is tied to the activity's lifecycle, center-cropped and shown without a fade animation.
 */
package com.galroza.flyingsnail.ui.activity;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;

class NaxinBannerImageLoader implements BGABanner.Adapter<ImageView,String> {
    final NaxinDetailActivity activity;

    NaxinBannerImageLoader(NaxinDetailActivity activity){
        this.activity = activity;
        }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView imageView,String s,int position){
        Glide.
            with(activity).
            load(s).
            centerCrop().
            dontAnimate().
            into(imageView);
        }
}
