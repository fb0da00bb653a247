/*
 * Adapts business-college banner entries to the zhpan banner view: every page is inflated from
 * layout_banner_view whatever the viewType, wrapped in a CollegeBannerViewHolder, and filled by
 * delegating to that holder's bindData with the position and total size.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.BusinessCollegeBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

class BusinessBannerAdapter extends BaseBannerAdapter<BusinessCollegeBean.BannerBean,BaseViewHolder<BusinessCollegeBean.BannerBean> >{

    final CollegeFragment outer;

    BusinessBannerAdapter(CollegeFragment collegeFragment) {
        this.outer = collegeFragment;
    }

    @Override
    protected void onBind(BaseViewHolder<BusinessCollegeBean.BannerBean> holder, BusinessCollegeBean.BannerBean data, int position, int size) {
        holder.bindData( data, position,size);
    }

    @Override
    public BaseViewHolder<BusinessCollegeBean.BannerBean> createViewHolder(final View dataView, int viewType) {
        // The holder receives this adapter as well as the inflated view.
        return new CollegeBannerViewHolder(BusinessBannerAdapter.this,dataView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_banner_view;
    }
}
