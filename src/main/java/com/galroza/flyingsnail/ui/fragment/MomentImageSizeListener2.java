/*
 * Glide listener that, once the drawable arrives, sets labelImage's height so the picture keeps
 * its aspect ratio at the view's present content width; a failed load changes nothing.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Same sizing as MomentImageSizeListener but for labelImage. Here the width is left as it is.
 */
class MomentImageSizeListener2 implements RequestListener<Drawable> {
    final VipShopUpdateRunnable holder;

    MomentImageSizeListener2(VipShopUpdateRunnable holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ViewGroup.LayoutParams params = holder.callback.outer.labelImage.getLayoutParams();

        // Scale is content width over intrinsic width: a 200 px view with 10 px padding on each
        // side and a 90 px image gives 180 / 90 = 2.0.
        float widthRatio = (float) (holder.callback.outer.labelImage.getWidth() - holder.callback.outer.labelImage.getPaddingLeft() - holder.callback.outer.labelImage.getPaddingRight()) / resource.getIntrinsicWidth();
        // Height is the intrinsic height times that scale plus top and bottom padding; 45 px at
        // 2.0 with 10 px padding each way gives 110 px.
        params.height = Math.round(resource.getIntrinsicHeight() * widthRatio) + holder.callback.outer.labelImage.getPaddingTop()
                + holder.callback.outer.labelImage.getPaddingBottom();

        holder.callback.outer.labelImage.setLayoutParams(params);

        // False leaves Glide to place the drawable into its target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
