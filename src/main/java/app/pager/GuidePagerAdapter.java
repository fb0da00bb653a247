/*
 * Pages through three fixed guide drawables, one image view per page. The pager reads the page
 * total from getCount. instantiateItem creates the view for a position, adds it to the container
 * and returns it as that page's key. destroyItem removes the same view, and isViewFromObject
 * matches the view to its key by identity.
 */
package app.pager;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.galroza.flyingsnail.R;

/**
 *
 *   描述：引导页适配器
 */
public final class GuidePagerAdapter extends PagerAdapter {

    /**
     * Page order follows this array. getCount and instantiateItem both read it, so adding a
     * drawable here adds a page.
     */
    private static final int[] guideImages = {R.drawable.bg_guide_1,
            R.drawable.bg_guide_2, R.drawable.bg_guide_3};


    @Override
    public int getCount() {
        return guideImages.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AppCompatImageView imageView = new AppCompatImageView(container.getContext());
        // 底部留出 50dp 的 padding
        imageView.setPaddingRelative(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                50, container.getContext().getResources().getDisplayMetrics()));
        // The position must lie within 0 to 2, the range that getCount reports.
        imageView.setImageResource(guideImages[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
