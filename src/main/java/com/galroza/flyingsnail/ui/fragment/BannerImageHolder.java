package com.galroza.flyingsnail.ui.fragment;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galroza.flyingsnail.net.module.BannerBean;

/**
 * itemView must be an ImageView, or the cast when binding throws ClassCastException.
 */
class BannerImageHolder extends com.zhpan.bannerview.BaseViewHolder<BannerBean> {
    final BannerAdapter adapter;

    BannerImageHolder(BannerAdapter adapter, View contentView) {
        super(contentView);
        this.adapter = adapter;
    }

    @Override
    public void bindData(BannerBean data, int position, int size) {
        // 15dp is converted to pixels for the current display, e.g. 45 px at density 3.0, before
        // it is passed to RoundedCorners.
        Glide.with(this.itemView).load(data.getPic())
            .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, adapter.host.getResources().getDisplayMetrics())))
            .into((ImageView) this.itemView);
    }
}
