package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.HomeData;
import com.zhpan.bannerview.d_2;
import com.zhpan.bannerview.e_2;

/**
 * Every banner position uses layout_banner_view and binds through BannerImageViewHolder, which
 * reaches the fragment's resources through this adapter.
 */
class BannerAdapter2 extends d_2<HomeData.ResultBean.DataBean.TopBannersBean, e_2<HomeData.ResultBean.DataBean.TopBannersBean>> {
    final HomeJingxuanFragment fragment;

    BannerAdapter2(HomeJingxuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void a(e_2<HomeData.ResultBean.DataBean.TopBannersBean> holder, HomeData.ResultBean.DataBean.TopBannersBean data, int position, int size) {
        // All binding work is delegated to the holder.
        holder.a(data, position, size);
    }

    @Override
    public e_2<HomeData.ResultBean.DataBean.TopBannersBean> a(View view, int viewType) {
        return new BannerImageViewHolder(this,view);
    }

    @Override
    public int c(int position) {
        return R.layout.layout_banner_view;
    }
}
