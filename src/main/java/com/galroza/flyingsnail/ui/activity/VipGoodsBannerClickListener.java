/*
 * Banner click delegate for the VIP goods detail screen. It opens ImageActivity at the tapped
 * position, using the goods' banner list reached through VipGoodsDetailBinder's owner.
 */
package com.galroza.flyingsnail.ui.activity;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.util.ArrayList;

class VipGoodsBannerClickListener implements BGABanner.Delegate<ImageView,String> {
    final VipGoodsDetailBinder parent;

    VipGoodsBannerClickListener(VipGoodsDetailBinder parent){
        this.parent = parent;
        }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView imageView,String s,int position){
        // The cast requires getBanner() to return an ArrayList; any other List type throws
        // ClassCastException here.
        ImageActivity.start(
            parent.owner.activity,
            (ArrayList<String>)parent.owner.activity.goods.getBanner(),
            position
            );
        }
}
