/*
 * Shows fan records, one row each with a circular avatar loaded by Glide, the name, and captioned
 * lines for level, join time, direct fans and order data.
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
import com.galroza.flyingsnail.net.module.FansBean;

public class FansAdapter extends BaseAdapter<FansBean> {

    public FansAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public FansAdapter.FansViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each call builds a new holder; the view type argument is ignored.
        return new FansViewHolder();
    }

    final class FansViewHolder extends ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_zsfs)
        TextView tv_zsfs;

        @BindView(R.id.tv_level)
        TextView tv_level;

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.tv_order_count)
        TextView tv_order_count;

        FansViewHolder() {
            super(R.layout.item_fans);
        }

        @Override
        public void onBindView(int position) {
            FansBean bean = getItem(position);
            // circleCrop scales and crops the avatar to a circle before it is put into the image
            // view.
            Glide.with(getContext()).load(bean.getAvatar()).circleCrop().into(iv);
            tv_name.setText(bean.getName());
            // Each line is a fixed caption followed by the raw field value; string concatenation
            // turns a null field into the text "null".
            tv_level.setText("等级："+bean.getLevel());
            tv_time.setText("加入时间："+bean.getCreated_at());
            tv_zsfs.setText("直属粉丝："+bean.getFirst());
            tv_order_count.setText("订单数据："+bean.getOrder());
        }
    }
}
