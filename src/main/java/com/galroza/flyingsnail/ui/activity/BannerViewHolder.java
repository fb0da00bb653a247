package com.galroza.flyingsnail.ui.activity;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.l;
import com.bumptech.glide.load.resource.bitmap.C;
import com.galroza.flyingsnail.net.module.BannerBean;
import com.zhpan.bannerview.e_2;

/**
 * Loads each banner image into the item view, which must be an ImageView.
 */
class BannerViewHolder extends e_2<BannerBean> {
    final BannerAdapter banner;

    BannerViewHolder(final BannerAdapter banner, final View v) {
        super(v);
        this.banner = banner;
    }

    @Override
    public void a(final BannerBean bannerBean, final int position, final int size) {
        ((l)c_2.a(this.itemView).load(bannerBean.getUrl()).b(new C((int)TypedValue.applyDimension(1, 15.0f, this.banner.activity.getResources().getDisplayMetrics())))).a((ImageView)this.itemView);
    }
}
