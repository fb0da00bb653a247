/*
 * Banner page holder that treats its whole item view as an ImageView and uses Glide to load each
 * page's image URL into it.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseViewHolder;

class BannerImageHolder extends BaseViewHolder<String> {
    @Override
    public void bindData(String data, int position, int size) {
        Glide.with(itemView).load(data).into((ImageView) itemView);
    }

    BannerImageHolder(InviteBannerAdapter adapter, View itemView) {
        super(itemView);
    }
}
