/*
 * Fills rows of video entries: each row loads the picture with 5 dp rounded corners through Glide
 * and shows the title, creation time and view count. The corner radius is recomputed for the
 * screen's density on every bind.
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
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.BusinessCollegeBean;

public class CollegeVideoAdapter extends BaseAdapter<BusinessCollegeBean.VideoBean> {
    public CollegeVideoAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CollegeVideoAdapter.CollegeVideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CollegeVideoViewHolder();
    }

    final class CollegeVideoViewHolder extends ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.tv_count)
        TextView tv_count;

        CollegeVideoViewHolder() {
            super(R.layout.item_college);
        }

        @Override
        public void onBindView(int position) {
            BusinessCollegeBean.VideoBean bean = getItem(position);
            // 5 dp is scaled by the display density and truncated by the cast; e.g. at density
            // 2.75 it gives 13.75, so 13 px.
            int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics());
            Glide.with(getContext()).load(bean.getPic()).transform(new RoundedCorners(radius)).into(iv);
            tv_title.setText(bean.getTitle());
            tv_time.setText(bean.getCreated_at());
            // The empty-string append turns the count into text, so setText does not treat a
            // number as a resource id.
            tv_count.setText(bean.getShow_count() + "");
        }
    }
}
