/*
 * Fills a grid of flash-sale items from the same ItemBean type as MiaoshaGoodsAdapter, using the
 * item_miaosha_goods2 layout. Each bind takes the bean at the given position, loads its picture
 * with 5dp rounded corners and writes the title, the discounted price and the original price.
 * Every field is set on each bind, so no state carries over between recycled cells.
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

public class MiaoshaGoodsGridAdapter extends BaseAdapter<MiaoshaData.ResultBean.DataBean.ItemBean> {

    public MiaoshaGoodsGridAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    @NonNull
    public MiaoshaGoodsGridHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MiaoshaGoodsGridHolder();
    }

    final class MiaoshaGoodsGridHolder extends BaseViewHolder {       // ViewHolder
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_coupon_price)
        TextView tv_coupon_price;
        @BindView(R.id.tv_price)
        TextView tv_price;

        MiaoshaGoodsGridHolder() {
            super(R.layout.item_miaosha_goods2);
        }

        @Override
        public void onBindView(int position) {
            MiaoshaData.ResultBean.DataBean.ItemBean bean = getItem(position);
            // Corner radius in pixels is 5 times the display density, truncated; at density 3.0
            // that gives 15 px.
            Glide.with(getContext())
                    .load(bean.getPic())
                    .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics())))
                    .into(iv);
            tv_coupon_price.setText("￥" + bean.getCoupon_price());
            tv_price.setText("￥" + bean.getPrice());
            // Marks the original price as struck through by adding the flag to the paint's current
            // flags.
            tv_price.getPaint().setFlags(tv_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tv_title.setText(bean.getTitle());
        }
    }
}
