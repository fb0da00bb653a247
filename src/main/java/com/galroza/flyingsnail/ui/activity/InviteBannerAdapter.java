/*
 * Banner adapter for InviteMemberActivity. Every page inflates layout_banner_view and is wrapped
 * in a BannerImageHolder. onBind forwards the URL, position and page count to the holder's
 * bindData, which loads the image.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

class InviteBannerAdapter extends BaseBannerAdapter<String, BaseViewHolder<String>> {
    final InviteMemberActivity activity;

    InviteBannerAdapter(InviteMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBind(BaseViewHolder<String> holder, String data, int position, int size) {
        holder.bindData(data,position, size);
    }

    @Override
    public BaseViewHolder<String> createViewHolder(View view, int viewType) {
        // There is only one view type, so viewType is not consulted here or in getLayoutId.
        return new BannerImageHolder(this, view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_banner_view;
    }
}
