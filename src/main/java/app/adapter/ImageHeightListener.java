/*
 * Used by BannerAdapter as a Glide request listener that sets the banner image view's layout
 * height from the drawable once it is ready, before Glide displays it.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Resizes the holder's image view height so the loaded drawable keeps its aspect ratio.
 */
class ImageHeightListener implements RequestListener<Drawable> {
    final BannerAdapter.BannerViewHolder holder;

    ImageHeightListener(BannerAdapter.BannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ViewGroup.LayoutParams imageParams = holder.iv.getLayoutParams();
        // The scale is the view's content width divided by the drawable's intrinsic width. For a
        // 1080 px wide view with no padding and a 750 x 300 image it is 1.44, which gives a height
        // of 432 px.
        float scaleFactor = ((float) holder.iv.getWidth() - holder.iv.getPaddingLeft() - holder.iv.getPaddingRight()) / (float) resource.getIntrinsicWidth();
        int desiredHeight = Math.round(resource.getIntrinsicHeight() * scaleFactor) + holder.iv.getPaddingTop() + holder.iv.getPaddingBottom();
        imageParams.height = desiredHeight;
        holder.iv.setLayoutParams(imageParams);
        // Returning false lets Glide go on to place the drawable into the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
