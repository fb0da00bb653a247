/*
 * Supplies the banner pager's pages. Every view type inflates the same layout and gets a
 * BannerViewHolder that keeps this adapter, so the holder can reach the activity's resources.
 * Binding hands each item straight to that holder.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.BannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

class BannerAdapter extends BaseBannerAdapter<BannerBean, BaseViewHolder<BannerBean>> {
    /**
     * Read by BannerViewHolder to get the display metrics it needs for its dp-to-pixel conversion.
     */
    final PddActivity activity;

    BannerAdapter(final PddActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBind(final BaseViewHolder<BannerBean> holder, final BannerBean bannerBean, final int position, final int size) {
        holder.bindData(bannerBean, position, size);
    }

    @Override
    public BaseViewHolder<BannerBean> createViewHolder(final View view, final int viewType) {
        return new BannerViewHolder(this, view);
    }

    @Override
    public int getLayoutId(final int viewType) {
        return R.layout.layout_banner_view;
    }
}
