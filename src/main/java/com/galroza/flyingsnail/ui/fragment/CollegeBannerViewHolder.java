/*
 * Shows one business-college banner by loading its image URL into the page with Glide, with no
 * transformation. The page's root view must be an ImageView because it is cast directly.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galroza.flyingsnail.net.module.BusinessCollegeBean;
import com.zhpan.bannerview.BaseViewHolder;

class CollegeBannerViewHolder extends BaseViewHolder<BusinessCollegeBean.BannerBean> {
    final BusinessBannerAdapter adapter;

    CollegeBannerViewHolder(BusinessBannerAdapter adapter,View view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    public void bindData(BusinessCollegeBean.BannerBean data, int position, int size) {
        ImageView imageView = (ImageView) itemView;
        Glide.with(itemView).load(data.getUrl()).into(imageView);
    }
}
