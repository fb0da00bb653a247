package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.e_2;

class BannerImageHolder extends e_2<String> {
    @Override
    public void a(String data, int position, int size) {
        // The whole item view is cast to ImageView, so the banner layout's root must be an
        // ImageView.
        Glide.with(itemView).load(data).into((ImageView) itemView);
    }

    BannerImageHolder(InviteBannerAdapter adapter, View itemView) {
        super(itemView);
    }
}
