/*
 * Draws one banner page by loading the bean's image URL with Glide into the page view, which must
 * itself be an ImageView because itemView is cast directly.
 */
package com.galroza.flyingsnail.ui.activity;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galroza.flyingsnail.net.module.BannerBean;
import com.zhpan.bannerview.BaseViewHolder;

class BannerViewHolder2 extends BaseViewHolder<BannerBean> {
    final BannerAdapter2 adapter;

    BannerViewHolder2(BannerAdapter2 adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    public void bindData(BannerBean bean, int position, int pageSize) {
        // The corner radius is 15 dp converted to pixels with the activity's display metrics; at
        // density 3.0 that gives 45 px.
        Glide.with(itemView)
            .load(bean.getUrl())
            .transform(
                new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, adapter.activity.getResources().getDisplayMetrics())))
            .into((ImageView) itemView);
    }
}
