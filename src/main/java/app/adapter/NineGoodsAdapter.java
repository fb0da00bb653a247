/*
 * Binds goods beans into rows that show a rounded image, a title, a coupon amount, a cashback
 * amount, the coupon price with a smaller currency sign and a struck-through original price. For
 * each position, the holder reads the bean and sets every text and image view, so recycled rows
 * are fully replaced. The price is built as a SpannableString so that only its first character
 * gets its own size.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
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

public class NineGoodsAdapter extends BaseAdapter<GoodsBean> {

    public NineGoodsAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    @NonNull
    public NineGoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NineGoodsHolder();
    }

    final class NineGoodsHolder extends BaseViewHolder {       // ViewHolder
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_coupon_money)
        TextView tv_coupon_money;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_fan)
        TextView tv_fan;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;

        NineGoodsHolder() {
            super(R.layout.item_nine);
        }

        @Override
        public void onBindView(int position) {
            GoodsBean bean = getItem(position);
            Glide.with(getContext())
                    .load(bean.getPic())
                    .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics())))
                    .into(iv);
            tv_title.setText(bean.getTitle());
            // The coupon amount is followed by a fixed suffix; for example, 5 becomes "5元券".
            tv_coupon_money.setText(bean.getCoupon_money() + "元券");
            tv_fan.setText("返现￥" + bean.getSelf_comm());
            // For example, a coupon price of 29.9 becomes "￥29.9", with only the leading "￥" sized
            // by the span below.
            SpannableString ss = new SpannableString("￥" + bean.getCoupon_price());
            // The true flag makes 13 a dp value, and the range 0 to 1 covers only the currency
            // sign. The rest of the text keeps the TextView's own size.
            ss.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE); //改变一个字体大小
            tv_price.setText(ss);
            // The original price gets the same "￥" prefix but no span, so it is shown at one size.
            tv_old_price.setText("￥" + bean.getPrice());
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }
    }
}
