/*
 * Glide listener for the config image: once the drawable is ready, it resizes iv's height to keep
 * the image's aspect ratio at the view's current width, then lets Glide display it as usual.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GlideImageListener implements RequestListener<Drawable> {
    final ConfigRunnable outer;

    GlideImageListener(ConfigRunnable outer) {
        this.outer = outer;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide run its normal failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                   DataSource dataSource, boolean isFirstResource) {
        ViewGroup.LayoutParams layoutParams = outer.outer.outer.iv.getLayoutParams();
        // The cast applies to the numerator before dividing, so the division is done in float.
        // Example: width 1080 with no padding and an intrinsic width of 540 gives a scale of 2.0.
        float scale = (float) (outer.outer.outer.iv.getWidth() - outer.outer.outer.iv.getPaddingLeft() - outer.outer.outer.iv.getPaddingRight())/ resource.getIntrinsicWidth();
        // Continuing the example, an intrinsic height of 300 gives 600 plus the top and bottom
        // padding.
        layoutParams.height = Math.round(resource.getIntrinsicHeight() * scale) + outer.outer.outer.iv.getPaddingTop() + outer.outer.outer.iv.getPaddingBottom();
        outer.outer.outer.iv.setLayoutParams(layoutParams);
        // False means the listener has not consumed the event, so Glide still sets the drawable
        // into iv.
        return false;
    }
}
