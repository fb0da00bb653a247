/*
 * Recycler adapter over address records whose rows use the coupon item layout, with the coupon
 * money and time views bound by id.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.AddressBean;

public final class CouponAdapter2 extends BaseAdapter<AddressBean> {

    public CouponAdapter2(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each call builds a new holder; the view type argument is ignored, so every row uses the
        // coupon layout.
        return new CouponViewHolder();
    }

    final class CouponViewHolder extends ViewHolder {

        @BindView(R.id.tv_coupon_money)
        TextView tv_coupon_money;

        @BindView(R.id.tv_time)
        TextView tv_time;

        CouponViewHolder() {
            super(R.layout.item_coupon);
        }

        @Override
        public void onBindView(int position) {
            AddressBean bean = getItem(position);
        }
    }
}
