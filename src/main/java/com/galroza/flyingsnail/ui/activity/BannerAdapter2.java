/*
 * Feeds BannerBean items to the owning activity's banner pager: the pager asks getLayoutId for
 * each page layout, createViewHolder wraps the inflated view in a BannerViewHolder2, and onBind
 * hands each item to that holder.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.BannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

class BannerAdapter2 extends BaseBannerAdapter<BannerBean, BaseViewHolder<BannerBean>> {
    /**
     * The holder reads this activity's display metrics to size its rounded corners.
     */
    final TaobaoActivity activity;

    BannerAdapter2(TaobaoActivity activity) {
        this.activity = activity;
    }
    @Override
    protected void onBind(BaseViewHolder<BannerBean> holder, BannerBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public BaseViewHolder<BannerBean> createViewHolder(View itemView, int viewType) {
        return new BannerViewHolder2(this, itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_banner_view;
    }
}
