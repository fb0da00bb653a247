package com.galroza.flyingsnail.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.galroza.flyingsnail.net.module.BusinessCollegeBean;
import com.zhpan.bannerview.e_2;

/**
 * Loads the image without any transform, unlike the home banner holder. itemView must be an
 * ImageView or the cast throws.
 */
class CollegeBannerViewHolder extends e_2<BusinessCollegeBean.BannerBean> {
    final BusinessBannerAdapter adapter;

    CollegeBannerViewHolder(BusinessBannerAdapter adapter,View view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    public void a(BusinessCollegeBean.BannerBean data, int position, int size) {
        ImageView imageView = (ImageView) itemView;
        c_2.a(itemView).load(data.getUrl()).a(imageView);
    }
}
