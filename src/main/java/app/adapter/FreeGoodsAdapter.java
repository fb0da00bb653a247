/*
 * Binds goods beans into rows that show a rounded product image, the title, the coupon price, a
 * struck-through original price and a notice line. Each bind reads the bean at the row's position
 * and overwrites every field, so a recycled row keeps nothing from the bean it showed before. The
 * image corner radius is converted from 5dp into pixels for the current screen on every bind.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.GoodsBean;

import butterknife.BindView;

public  class FreeGoodsAdapter extends BaseAdapter<GoodsBean> {

    public FreeGoodsAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    @NonNull
    public FreeGoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FreeGoodsHolder();
    }

    final class FreeGoodsHolder extends BaseViewHolder {       // ViewHolder
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.tv_msg)
        TextView tv_msg;

        FreeGoodsHolder() {
            super(R.layout.itme_free);
        }

        @Override
        public void onBindView(int position) {
            GoodsBean bean = getItem(position);
            // applyDimension turns 5dp into pixels using the display density, and the cast
            // truncates: at density 2.75 that is 13.75, which becomes 13 px.
            Glide.with(getContext())
                    .load(bean.getPic())
                    .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics())))
                    .into(iv);
            tv_title.setText(bean.getTitle());
            // The coupon price is shown with no currency prefix, unlike the original price below
            // it.
            tv_price.setText(bean.getCoupon_price());
            tv_old_price.setText("原价"+bean.getPrice());
            // OR-ing the flag into the existing paint flags keeps the others set. Repeating it on
            // a recycled row has no further effect.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tv_msg.setText(bean.getNotice());
        }
    }
}
