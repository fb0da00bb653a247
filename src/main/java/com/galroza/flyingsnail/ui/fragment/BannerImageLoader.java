/*
 * Renders each middle-banner slide by loading the banner model's URL into the slide's ImageView
 * with Glide; HomeDataRunnable2 installs it as the BGABanner's adapter once home data arrives.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.galroza.flyingsnail.net.module.HomeData;

class BannerImageLoader implements BGABanner.Adapter<ImageView, HomeData.ResultBean.DataBean.MiddleBannersBean> {

    final HomeDataRunnable2 outer;

    BannerImageLoader(HomeDataRunnable2 homeDataRunnable2) {
        this.outer = homeDataRunnable2;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, HomeData.ResultBean.DataBean.MiddleBannersBean model, int position) {
        itemView.setScaleType(ImageView.ScaleType.FIT_XY);
        // FIT_XY stretches the image to fill the slide whatever its aspect ratio, and Glide is
        // bound to the HomeJingxuanFragment reached through the runnable and callback chain.
        Glide.with(outer.outer.outer)
                .load(model.getUrl())
                .dontAnimate()
                .into(itemView);
    }
}
