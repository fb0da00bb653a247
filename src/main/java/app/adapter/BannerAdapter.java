/*
 * Binds a list of TakeOutBean items to image-only rows. Each holder loads the item's image URL
 * through Glide with 5 dp rounded corners. It attaches an ImageHeightListener, which sets the
 * image view's height to match the loaded picture's aspect ratio before Glide draws it.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.TakeOutBean;

public class BannerAdapter extends BaseAdapter<TakeOutBean> {

    public BannerAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerViewHolder();
    }

    final class BannerViewHolder extends BaseViewHolder {
        @BindView(R.id.iv)
        ImageView iv;

        BannerViewHolder() {
            super(R.layout.item_img);
        }


        @Override
        public void onBindView(int position) {
            TakeOutBean banner = getItem(position);
            // RoundedCorners takes pixels, so the 5 dp radius is converted first and then
            // truncated by the int cast. For example, it becomes 15 px at density 3.0 or 13 px at
            // density 2.75.
            Glide.with(getContext()).load(banner.getImg_url())
                    .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics())))
                    .listener(new ImageHeightListener(this))
                    .into(iv);
        }
    }
}
