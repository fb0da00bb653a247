/*
 * Binds DatabaseBean posts to the item_fq_database layout. Each row loads two images through
 * Glide: the author's avatar cropped to a circle, and the post image with 5 dp rounded corners. It
 * then fills the name, content, creation time and like count from the bean.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.Target;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.DatabaseBean;

public class DatabaseAdapter extends BaseAdapter<DatabaseBean> {

    public DatabaseAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public DatabaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DatabaseViewHolder();
    }

    final class DatabaseViewHolder extends BaseViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.iv_photo)
        ImageView iv_photo;
        @BindView(R.id.tv_nickname)
        TextView tv_nickname;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_share_count)
        TextView tv_share_count;


        DatabaseViewHolder() {
            super(R.layout.item_fq_database);
        }


        @Override
        public void onBindView(int position) {
            DatabaseBean databaseBean = getItem(position);
            Glide.with(getContext()).load(databaseBean.getAvatar()).circleCrop().into(iv_photo);
            tv_nickname.setText(databaseBean.getName());
            tv_content.setText(databaseBean.getContent());
            tv_time.setText(databaseBean.getCreated_at());
            // Concatenating with an empty string turns the count into a String, so
            // TextView.setText(CharSequence) is chosen. Passing a raw int would select
            // setText(int), which treats the number as a string resource id.
            tv_share_count.setText(databaseBean.getLike_num() + "");

            // SIZE_ORIGINAL for both dimensions makes Glide decode the image at its source pixel
            // size rather than the view's measured size. The corners are then rounded with a 5 dp
            // radius converted to pixels.
            Glide.with(getContext()).load(databaseBean.getImg_url()).transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics()))).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(iv);
        }
    }
}
