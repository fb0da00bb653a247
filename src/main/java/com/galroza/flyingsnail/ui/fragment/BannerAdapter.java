package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.BannerBean;

/**
 * Every banner item uses layout_banner_view and is bound by BannerImageHolder, which reads
 * resources from host.
 */
class BannerAdapter extends com.zhpan.bannerview.d_2<BannerBean, com.zhpan.bannerview.e_2<BannerBean>> {
    final ShoppingFragment host;

    BannerAdapter(ShoppingFragment host) {
        this.host = host;
    }

    @Override
    public com.zhpan.bannerview.e_2<BannerBean> a(View view, int viewType) {
        return new BannerImageHolder(this, view);
    }

    @Override
    protected void a(com.zhpan.bannerview.e_2<BannerBean> holder, BannerBean data, int position, int size) {
        // Binding is delegated to the holder, which loads the banner picture.
        holder.a(data, position,size);
    }

    @Override
    public int c(int viewType) {
        return R.layout.layout_banner_view;
    }
}
