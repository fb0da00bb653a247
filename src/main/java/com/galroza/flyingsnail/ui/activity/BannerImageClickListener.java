/*
 * Starts ImageActivity when a banner item is tapped, handing it the outer activity's bannerList
 * and the tapped position; the item view and model arguments are not used.
 */
package com.galroza.flyingsnail.ui.activity;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.util.ArrayList;

class BannerImageClickListener implements BGABanner.Delegate<ImageView, String> {
    final ShoppingDetailFillTask holder;

    BannerImageClickListener(ShoppingDetailFillTask shoppingDetailFillTask) {
        holder = shoppingDetailFillTask;
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
        ImageActivity.start(holder.outer.activity, (ArrayList) holder.outer.activity.bannerList, position);

    }
}
