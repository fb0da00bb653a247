/*
 * Binds flash-sale item beans into a list row of rounded image, title, coupon price and
 * struck-through original price. The holder inflates item_miaosha_goods. On each bind it reads the
 * ItemBean at the row's position and sets every view, so recycled rows are fully overwritten. It
 * shares its bean type and binding steps with the grid variant, which differs only in the layout
 * it inflates.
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
import com.galroza.flyingsnail.net.module.MiaoshaData;

import butterknife.BindView;

public class MiaoshaGoodsAdapter extends BaseAdapter<MiaoshaData.ResultBean.DataBean.ItemBean> {

    public MiaoshaGoodsAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    @NonNull
    public MiaoshaGoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MiaoshaGoodsHolder();
    }

    final class MiaoshaGoodsHolder extends BaseViewHolder {       // ViewHolder
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_coupon_price)
        TextView tv_coupon_price;
        @BindView(R.id.tv_price)
        TextView tv_price;

        MiaoshaGoodsHolder() {
            super(R.layout.item_miaosha_goods);
        }

        @Override
        public void onBindView(int position) {
            MiaoshaData.ResultBean.DataBean.ItemBean bean = getItem(position);
            // The 5dp corner radius is recomputed from display metrics on each bind, then
            // truncated to an int pixel count.
            Glide.with(getContext())
                    .load(bean.getPic())
                    .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics())))
                    .into(iv);
            // Both prices get a "￥" prefix; for example, a coupon price of 9.9 and a price of 19.9
            // show as "￥9.9" and "￥19.9".
            tv_coupon_price.setText("￥" + bean.getCoupon_price());
            tv_price.setText("￥" + bean.getPrice());
            // Adds strike-through without clearing other paint flags. Setting it again on rebind
            // changes nothing.
            tv_price.getPaint().setFlags(tv_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tv_title.setText(bean.getTitle());
        }
    }
}
