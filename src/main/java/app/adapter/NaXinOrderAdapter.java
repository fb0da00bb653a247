/*
 * Binds order beans into rows with status, title, paid and original price text, and a rounded
 * picture. For each position the holder reads the bean and overwrites every view, and the image
 * corners are 5dp converted to pixels for the current display.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.OrderBean;

import butterknife.BindView;

public class NaXinOrderAdapter extends BaseAdapter<OrderBean> {

    public NaXinOrderAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    @NonNull
    public NaXinOrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NaXinOrderHolder();
    }

    final class NaXinOrderHolder extends BaseViewHolder {       // ViewHolder
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_pay_price)
        TextView tv_pay_price;

        NaXinOrderHolder() {
            super(R.layout.item_naxinorders);
        }

        @Override
        public void onBindView(int position) {
            OrderBean bean = getItem(position);
            // The status value is shown exactly as the bean holds it, with no mapping to other
            // text.
            tv_status.setText(bean.getStatus());
            tv_title.setText(bean.getTitle());
            // Joins both prices into one line with two spaces between; for example, zk_price 9.9
            // and price 19.9 give "实付：￥9.9  原价：￥19.9".
            tv_pay_price.setText("实付：￥"+bean.getZk_price()+"  原价：￥"+bean.getPrice());
            Glide.with(getContext())
                    .load(bean.getPic())
                    .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics())))
                    .into(iv);
        }
    }
}
