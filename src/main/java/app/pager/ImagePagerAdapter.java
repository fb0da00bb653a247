/*
 * Shows a list of image URLs as zoomable PhotoView pages loaded with Glide, and closes the host
 * activity when any page is tapped. Each page view is also its own key: instantiateItem adds and
 * returns it, isViewFromObject compares by identity, and destroyItem removes it.
 */
package app.pager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.galroza.flyingsnail.aop.SingleClick;

import java.util.List;

/**
 *
 *   描述：图片适配器
 */
public final class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {

    private final Activity activity;
    /**
     * The list is stored as passed and is not copied. getCount reads its size on every call.
     */
    private final List<String> imageUrls;

    public  ImagePagerAdapter(Activity activity, List<String> urls) {
        this.activity = activity;
        this.imageUrls = urls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is built with the activity rather than the container's context. The adapter
        // itself is the click listener for every page.
        PhotoView photoView = new PhotoView(activity);
        photoView.setOnClickListener(this);
        Glide.with(container.getContext()).load(imageUrls.get(position)).into(photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    @SingleClick
    public void onClick(final View v) {
        // The isFinishing check skips calling finish when a tap arrives while the activity is
        // already closing.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
