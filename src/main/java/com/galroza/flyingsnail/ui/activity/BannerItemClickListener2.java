package com.galroza.flyingsnail.ui.activity;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.util.ArrayList;

/**
 * banner图片点击事件
 */
class BannerItemClickListener2 implements BGABanner.Delegate<ImageView, String> {

    final ShopDetailRunnable owner;

    BannerItemClickListener2(ShopDetailRunnable Listener) {
        this.owner = Listener;
    }


    /**
     * Every tap opens the image viewer at the tapped slide's index. The viewer is given
     * the activity's bannerList.
     */
    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
        //点击了图片，打开大图页
        ImageActivity.start(owner.shopCallback.activity, (ArrayList) owner.shopCallback.activity.bannerList, position);
    }
}
