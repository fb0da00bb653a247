/*
 * Loads each banner item's image url into its page with 15dp rounded corners, converting dp to
 * pixels through the activity's display metrics, which it reaches via the adapter.
 */
package com.galroza.flyingsnail.ui.activity;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galroza.flyingsnail.net.module.BannerBean;
import com.zhpan.bannerview.BaseViewHolder;

class BannerViewHolder extends BaseViewHolder<BannerBean> {
    final BannerAdapter banner;

    BannerViewHolder(final BannerAdapter banner, final View v) {
        super(v);
        this.banner = banner;
    }

    @Override
    public void bindData(final BannerBean bannerBean, final int position, final int size) {
        // The page's root view must be an ImageView for this cast. The radius is truncated to
        // whole pixels: for example, 15dp at density 2.75 gives 41.25, so 41px.
        Glide.with(this.itemView).load(bannerBean.getUrl()).transform(new RoundedCorners((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0f, this.banner.activity.getResources().getDisplayMetrics()))).into((ImageView)this.itemView);
    }
}
