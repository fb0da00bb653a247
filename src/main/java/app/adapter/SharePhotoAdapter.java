/*
 * Shows image URLs in a three-column grid with rounded corners and a checkbox per cell. Every
 * checkbox follows one adapter-wide selectAll flag, not a per-image selection, and getImagePath
 * hands callers the URL at a position.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;

public final class SharePhotoAdapter extends BaseAdapter<String> {

    /**
     * One flag for all cells; this adapter keeps no per-position selection.
     */
    private boolean selectAll;

    public SharePhotoAdapter(@NonNull Context context) {
        super(context);
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll=selectAll;
        // All rows are rebound so every visible checkbox picks up the new flag at once.
        notifyDataSetChanged();
    }

    /**
     * The picture URL shown at this position.
     */
    public String getImagePath(int position) {
        return getItem(position);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context, 3);
    }

    @NonNull
    @Override
    public SharePhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SharePhotoViewHolder();
    }


    final class SharePhotoViewHolder extends BaseViewHolder {
        @BindView(R.id.iv)
        ImageView mImageView;
        @BindView(R.id.cb)
        CheckBox mCheckBox;


        SharePhotoViewHolder() {
            super(R.layout.item_share_photo);
        }

        @Override
        public void onBindView(int position) {

            Glide.with(getContext()).load(getItem(position))
                    .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics())))
                    .into(mImageView);
            // The checkbox is set on every bind in both branches, so a recycled cell never keeps
            // the state from its previous image.
            if (selectAll) {
                mCheckBox.setChecked(true);
            } else {
                mCheckBox.setChecked(false);
            }
        }
    }
}
