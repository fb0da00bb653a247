/*
 * Supplies pages to the zhpan banner view from BannerBean items. Every page is inflated from
 * layout_banner_view and held by a BannerImageHolder. Binding is forwarded to that holder's
 * bindData together with the position and the page count.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.BannerBean;

class BannerAdapter extends com.zhpan.bannerview.BaseBannerAdapter<BannerBean, com.zhpan.bannerview.BaseViewHolder<BannerBean>> {
    /**
     * Kept so that BannerImageHolder can reach the fragment's resources and display metrics.
     */
    final ShoppingFeaturedFragment host;

    BannerAdapter(ShoppingFeaturedFragment host) {
        this.host = host;
    }

    @Override
    public com.zhpan.bannerview.BaseViewHolder<BannerBean> createViewHolder(View view, int viewType) {
        return new BannerImageHolder(this, view);
    }

    @Override
    protected void onBind(com.zhpan.bannerview.BaseViewHolder<BannerBean> holder, BannerBean data, int position, int size) {
        holder.bindData(data, position,size);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_banner_view;
    }
}
