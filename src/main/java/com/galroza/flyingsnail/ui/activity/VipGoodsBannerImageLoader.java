/*
 * Fills each banner ImageView on the VIP goods detail screen by loading the item's string through
 * Glide. The load is tied to the owning activity, center-cropped and shown without a fade
 * animation.
 */
package com.galroza.flyingsnail.ui.activity;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;

class VipGoodsBannerImageLoader implements BGABanner.Adapter<ImageView,String> {
    final VipGoodsDetailBinder parent;

    VipGoodsBannerImageLoader(VipGoodsDetailBinder parent){
        this.parent = parent;
        }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView imageView,String s,int position){
        Glide.
            with(parent.owner.activity).
            load(s).
            centerCrop().
            dontAnimate().
            into(imageView);
        }
}
