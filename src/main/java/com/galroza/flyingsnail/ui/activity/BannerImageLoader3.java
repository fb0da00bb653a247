package com.galroza.flyingsnail.ui.activity;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.c_2;

/**
 * banner加载图片
 */
class BannerImageLoader3 implements BGABanner.a_2<ImageView, String> {

    final ShopDetailRunnable owner;

    BannerImageLoader3(ShopDetailRunnable Runnable) {
        this.owner = Runnable;
    }

    @Override
    public void a(BGABanner banner, ImageView itemView, String model, int position) {

        c_2.a(owner.shopCallback.owner).load(model).b().f().a(itemView);

    }
}
