package com.galroza.flyingsnail.ui.activity;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.util.ArrayList;

class BannerImageClickListener implements BGABanner.c_2<ImageView, String> {
    final ShoppingDetailFillTask holder;

    BannerImageClickListener(ShoppingDetailFillTask shoppingDetailFillTask) {
        holder = shoppingDetailFillTask;
    }

    @Override
    public void a(BGABanner banner, ImageView itemView, String model, int position) {
        // The tapped position indexes the owner's imageList, so the banner order must match that
        // list.
        ImageActivity.start(holder.outer.owner, (ArrayList) holder.outer.owner.imageList, position);

    }
}
