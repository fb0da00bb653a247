/*
 * Renders ClassifyBean items with the item_guide layout as a picture loaded through Glide with 5
 * dp rounded corners, plus a title. Unlike the banner rows, the image keeps whatever size the
 * layout gives it, because no listener adjusts its height.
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
import com.galroza.flyingsnail.net.module.ClassifyBean;

public class ClassifyAdapter extends BaseAdapter<ClassifyBean> {

    public ClassifyAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ClassifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassifyViewHolder();
    }

    final class ClassifyViewHolder extends BaseViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tv_title;

        ClassifyViewHolder() {
            super(R.layout.item_guide);
        }


        @Override
        public void onBindView(int position) {
            ClassifyBean classifyBean = getItem(position);
            // RoundedCorners works in pixels, so the 5 dp radius is converted with the device's
            // display metrics first; at density 2.0 that is 10 px.
            Glide.with(getContext()).load(classifyBean.getPic())
                    .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics())))
                    .into(iv);
            tv_title.setText(classifyBean.getTitle());

        }
    }
}
