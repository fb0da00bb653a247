/*
 * Turns top-banner items from the home data into pages of the banner view pager. Every position
 * uses the same page layout. Each page gets a BannerImageViewHolder that keeps this adapter so it
 * can reach the fragment's resources, and onBind passes the item, its position and the page count
 * to that holder.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.HomeData;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

class BannerAdapter2 extends BaseBannerAdapter<HomeData.ResultBean.DataBean.TopBannersBean, BaseViewHolder<HomeData.ResultBean.DataBean.TopBannersBean>> {
    final HomeJingxuanFragment fragment;

    BannerAdapter2(HomeJingxuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onBind(BaseViewHolder<HomeData.ResultBean.DataBean.TopBannersBean> holder, HomeData.ResultBean.DataBean.TopBannersBean data, int position, int size) {
        holder.bindData(data, position, size);
    }

    @Override
    public BaseViewHolder<HomeData.ResultBean.DataBean.TopBannersBean> createViewHolder(View view, int viewType) {
        return new BannerImageViewHolder(this,view);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.layout_banner_view;
    }
}
