/*
 * Binds one top-banner item by loading its image URL with Glide into the page's root view and
 * rounding the corners. The root view must be an ImageView because itemView is cast directly.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galroza.flyingsnail.net.module.HomeData;
import com.zhpan.bannerview.BaseViewHolder;

class BannerImageViewHolder extends BaseViewHolder<HomeData.ResultBean.DataBean.TopBannersBean> {
    final BannerAdapter2 adapter;

    BannerImageViewHolder(BannerAdapter2 adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    public void bindData(HomeData.ResultBean.DataBean.TopBannersBean data, int position, int size) {
        ImageView imageView = (ImageView) itemView;
        // The corner radius is 15 dp converted to pixels with the fragment's display metrics,
        // reached through the adapter; at density 2.0 that is 30 px, truncated to int.
        com.bumptech.glide.RequestBuilder requestBuilder = Glide.with(itemView).load(data.getUrl()).transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15,
                adapter.fragment.getResources().getDisplayMetrics())));
        requestBuilder.into(imageView);
    }
}
