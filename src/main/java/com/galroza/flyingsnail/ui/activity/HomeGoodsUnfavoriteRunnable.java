/*
 * Marks the home goods item as not collected and changes the top icon of the mark label to
 * icon_heart2, running on the UI thread.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.drawable.Drawable;

import com.galroza.flyingsnail.R;

class HomeGoodsUnfavoriteRunnable implements Runnable {
    final HomeGoodsDetailCallback3 owner;

    HomeGoodsUnfavoriteRunnable(HomeGoodsDetailCallback3 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.isCollected = false;
        Drawable drawable_up = owner.activity.getResources().getDrawable(R.mipmap.icon_heart2);
        // setCompoundDrawables uses the bounds already set on the drawable, so it is sized here to
        // its minimum width and height.
        drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());
        owner.activity.tv_mark.setCompoundDrawables(null, drawable_up, null, null);
    }
}
