package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.BusinessCollegeBean;
import com.zhpan.bannerview.d_2;
import com.zhpan.bannerview.e_2;

/**
 * Banner adapter for the college page. Each item is bound by its holder, which is given the
 * position and the list size.
 */
class BusinessBannerAdapter extends d_2<BusinessCollegeBean.BannerBean,e_2<BusinessCollegeBean.BannerBean> >{

    final CollegeFragment outer;

    BusinessBannerAdapter(CollegeFragment collegeFragment) {
        this.outer = collegeFragment;
    }

    @Override
    protected void a(e_2<BusinessCollegeBean.BannerBean> holder, BusinessCollegeBean.BannerBean data, int position, int size) {
        holder.a( data, position,size);
    }

    @Override
    public e_2<BusinessCollegeBean.BannerBean> a(final View dataView, int viewType) {
        return new CollegeBannerViewHolder(BusinessBannerAdapter.this,dataView);
    }

    @Override
    public int c(int viewType) {
        // viewType is ignored, so every banner page inflates the same layout.
        return R.layout.layout_banner_view;
    }
}
