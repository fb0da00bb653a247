/*
 * Glide request listener that reaches the image view through the update runnable's callback and
 * resizes it once the drawable is ready. It never consumes the event, so Glide still sets the
 * image on its target, and a failed load changes nothing.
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
 * Resizes bannerImage to the loaded picture's aspect ratio at the view's current width.
 */
class MomentImageSizeListener implements RequestListener<Drawable> {
    final VipShopUpdateRunnable holder;

    MomentImageSizeListener(VipShopUpdateRunnable holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {


        ViewGroup.LayoutParams params = holder.callback.outer.bannerImage.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;


        // Content width divided by intrinsic width gives the scale; for example, a 1080 px view
        // with no padding and a 540 px image gives 2.0.
        float widthRatio = (float) (holder.callback.outer.bannerImage.getWidth() - holder.callback.outer.bannerImage.getPaddingLeft() - holder.callback.outer.bannerImage.getPaddingRight()) / resource.getIntrinsicWidth();

        // The intrinsic height is scaled by the same factor and the vertical padding is added
        // back, so a 300 px high image at 2.0 becomes 600 px plus padding.
        params.height = Math.round(resource.getIntrinsicHeight() * widthRatio) + holder.callback.outer.bannerImage.getPaddingTop()
                + holder.callback.outer.bannerImage.getPaddingBottom();

        holder.callback.outer.bannerImage.setLayoutParams(params);

        // Returning false lets Glide go on to set the drawable on its target.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

        return false;
    }
}
