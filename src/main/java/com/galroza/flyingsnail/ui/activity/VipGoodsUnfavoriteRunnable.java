/*
 * Clears the VIP goods activity's collected flag and puts icon_heart2 above the text of tv_mark,
 * on the UI thread.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.drawable.Drawable;

import com.galroza.flyingsnail.R;

class VipGoodsUnfavoriteRunnable implements Runnable {
    final VipGoodsFavoriteCallback owner;

    VipGoodsUnfavoriteRunnable(VipGoodsFavoriteCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.collected = false;
        Drawable drawable_up = owner.activity.getResources().getDrawable(R.mipmap.icon_heart2);
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set from its
        // minimum size first.
        drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());
        owner.activity.tv_mark.setCompoundDrawables(null, drawable_up, null, null);
    }
}
