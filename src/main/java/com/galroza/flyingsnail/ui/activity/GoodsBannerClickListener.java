package com.galroza.flyingsnail.ui.activity;

import android.widget.ImageView;

import com.galroza.flyingsnail.net.module.GoodsDetailData;

import java.util.ArrayList;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * Opens the tapped banner image of the goods detail in the image viewer, at the tapped position.
 */
class GoodsBannerClickListener implements BGABanner.Delegate<ImageView, String> {
    final HomeGoodsDetailActivity activity;
    final GoodsDetailData detailData;

    GoodsBannerClickListener(HomeGoodsDetailActivity activity, GoodsDetailData detailData) {
        this.activity = activity;
        this.detailData = detailData;
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
        ImageActivity.start(activity, new ArrayList<>(activity.bannerList), position);
    }
}
