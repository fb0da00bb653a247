package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.galroza.flyingsnail.R;
import com.zhpan.bannerview.d_2;
import com.zhpan.bannerview.e_2;

class InviteBannerAdapter extends d_2<String, e_2<String>> {
    final InviteMemberActivity activity;

    InviteBannerAdapter(InviteMemberActivity activity) {
        this.activity = activity;
    }

    /**
     * Binding is delegated to the holder.
     */
    @Override
    protected void a(e_2<String> holder, String data, int position, int size) {
        holder.a(data,position, size);
    }

    @Override
    public e_2<String> a(View view, int viewType) {
        // Every view type gets a BannerImageHolder inflated from layout_banner_view.
        return new BannerImageHolder(this, view);
    }

    @Override
    public int c(int viewType) {
        return R.layout.layout_banner_view;
    }
}
