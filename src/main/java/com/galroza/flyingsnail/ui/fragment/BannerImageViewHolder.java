package com.galroza.flyingsnail.ui.fragment;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.galroza.flyingsnail.net.module.HomeData;
import com.zhpan.bannerview.e_2;

class BannerImageViewHolder extends e_2<HomeData.ResultBean.DataBean.TopBannersBean> {
    final BannerAdapter2 adapter;

    BannerImageViewHolder(BannerAdapter2 adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    public void a(HomeData.ResultBean.DataBean.TopBannersBean data, int position, int size) {
        ImageView imageView = (ImageView) itemView;
        // 15 dp is converted to pixels for the screen density and truncated to int, e.g. density
        // 2.625 gives 39.375, passed as 39.
        com.bumptech.glide.l requestBuilder = c_2.a(itemView).load(data.getUrl()).b(new com.bumptech.glide.load.resource.bitmap.C((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15,
                adapter.fragment.getResources().getDisplayMetrics())));
        requestBuilder.a(imageView);
    }
}
