/*
 * Fills rows of header content entries: each row loads the entry's picture into the image view
 * with Glide and shows its title, view count and type. One layout serves every row.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.BusinessCollegeBean;

public class CollegeHeaderAdapter extends BaseAdapter<BusinessCollegeBean.ContentBean> {

    public CollegeHeaderAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CollegeHeaderAdapter.CollegeHeaderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each call builds a new holder; the view type argument is ignored, so all rows use the
        // same layout.
        return new CollegeHeaderViewHolder();
    }

    final class CollegeHeaderViewHolder extends ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_count)
        TextView tv_count;

        @BindView(R.id.tv_type)
        TextView tv_type;

        CollegeHeaderViewHolder() {
            super(R.layout.item_college_header);
        }

        @Override
        public void onBindView(int position) {
            BusinessCollegeBean.ContentBean bean = getItem(position);
            // Glide binds the load to the target view, so when a row is recycled the new request
            // replaces the old one for that view.
            Glide.with(getContext()).load(bean.getPic()).into(iv);
            tv_title.setText(bean.getTitle());
            // Appending an empty string makes the count a String, so setText shows it as text
            // instead of reading an int as a resource id.
            tv_count.setText(bean.getShow_count() + "");
            tv_type.setText(bean.getType());
        }
    }
}
