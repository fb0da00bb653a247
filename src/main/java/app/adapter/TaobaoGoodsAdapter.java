/*
 * Fills product rows: a rounded picture, title, coupon amount, cash-back amount, the coupon price
 * with a smaller currency sign, and the original price struck through. Every field is set on each
 * bind, so no text from a recycled row is left over.
 */
package app.adapter;

import static android.graphics.Paint.STRIKE_THRU_TEXT_FLAG;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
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
import com.galroza.flyingsnail.net.module.GoodsBean;

public class TaobaoGoodsAdapter extends BaseAdapter<GoodsBean> {
    public TaobaoGoodsAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public TaobaoGoodsAdapter.TaobaoGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TaobaoGoodsViewHolder();
    }

    final class TaobaoGoodsViewHolder extends ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_coupon_money)
        TextView tv_coupon_money;

        @BindView(R.id.tv_fan)
        TextView tv_fan;

        @BindView(R.id.tv_price)
        TextView tv_price;

        @BindView(R.id.tv_old_price)
        TextView tv_old_price;

        TaobaoGoodsViewHolder() {
            super(R.layout.item_taobao);
        }

        @Override
        public void onBindView(int position) {
            GoodsBean bean = getItem(position);
            // 5 dp is scaled by the display density and cut to whole pixels by the cast, e.g. 15
            // px at density 3.0.
            int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics());
            Glide.with(getContext()).load(bean.getPic()).transform(new RoundedCorners(radius)).into(iv);
            tv_title.setText(bean.getTitle());
            // The amount comes first, then a fixed suffix; it is shown without number formatting.
            tv_coupon_money.setText(bean.getCoupon_money() + "元券");
            tv_fan.setText("返现￥" + bean.getSelf_comm());
            // smaller currency sign in front of the price
            SpannableString ss = new SpannableString("￥" + bean.getCoupon_price());
            // The span covers only index 0, the currency sign, at 13 dp because the second
            // argument marks the size as dip; e.g. in "￥19.9" only the sign shrinks and the digits
            // keep the view's size.
            ss.setSpan(new AbsoluteSizeSpan(13,true), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_price.setText(ss);
            tv_old_price.setText("￥" + bean.getPrice());
            // OR-ing keeps the paint's existing flags and adds strike-through; the flag stays on
            // the view's paint across recycling, and each bind sets it again.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | STRIKE_THRU_TEXT_FLAG);
        }
    }
}
