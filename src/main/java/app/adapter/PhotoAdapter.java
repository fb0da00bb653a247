/*
 * Shows image paths in a three-column grid and ticks each cell whose path appears in the
 * selected-photo list passed to the constructor.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;

import java.util.List;

public final class PhotoAdapter extends BaseAdapter<String> {

    /** 已选照片 */
    private final List<String> photos;

    public PhotoAdapter(Context context, List<String> photos) {
        super(context);

        // The list is held by reference, so changes the caller makes to it show up on the next
        // bind without a new adapter.
        this.photos = photos;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context, 3);
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder();
    }

    final class PhotoViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_photo_image)
        ImageView mImageView;

        @BindView(R.id.iv_photo_check)
        CheckBox mCheckBox;

        PhotoViewHolder() {
            super(R.layout.item_photo);
        }

        @Override
        public void onBindView(int position) {
            Glide.with(getContext()).load(getItem(position)).into(mImageView);
            // contains compares with equals, so a cell is ticked only when its path string matches
            // a selected entry exactly.
            mCheckBox.setChecked(photos.contains(getItem(position)));
        }
    }
}
