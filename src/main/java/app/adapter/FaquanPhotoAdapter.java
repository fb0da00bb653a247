/*
 * Shows image addresses as photos with 5 dp rounded corners; tapping a photo passes the whole list
 * and the tapped index to the image activity through PhotoClickListener, which reaches the adapter
 * through the holder's adapter field.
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

public class FaquanPhotoAdapter extends BaseAdapter<String> {


    public FaquanPhotoAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public FaquanPhotoAdapter.FaquanPhotoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FaquanPhotoViewHolder();
    }

    final class FaquanPhotoViewHolder extends ViewHolder {

        // enclosing adapter, used by the click listener
        final FaquanPhotoAdapter adapter = FaquanPhotoAdapter.this;

        @BindView(R.id.iv_photo)
        ImageView iv_photo;

        FaquanPhotoViewHolder() {
            super(R.layout.item_faquan_photo);
        }

        @Override
        public void onBindView(int position) {
            int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    5, getContext().getResources().getDisplayMetrics());
            // The item is the image source itself and is handed straight to Glide.
            Glide.with(getContext()).load(getItem(position)).transform(new RoundedCorners(radius)).into(iv_photo);

            // A fresh listener is set on every bind so its stored position follows the row
            // currently shown; a recycled view keeps no stale index.
            iv_photo.setOnClickListener(new PhotoClickListener(this,position));
        }
    }
}
