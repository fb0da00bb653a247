/*
 * Binds GoodsBean entries to product cards showing the coupon price, the struck-through original
 * price, the coupon value and, when present, the self commission. Unlike GoodsAdapter it reads the
 * coupon fields and hides the commission label when there is no value.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.GoodsBean;

import app.http.StringUtils;

public class ShopAdapter extends BaseAdapter<GoodsBean> {

    public ShopAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopViewHolder();
    }

    final class ShopViewHolder extends BaseViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tv_title;
        /**
         * Field names differ from their ids: tv_comm_amount is bound to tv_fan, and
         * tv_coupon_price to tv_price.
         */
        @BindView(R.id.tv_fan)
        TextView tv_comm_amount;
        @BindView(R.id.tv_price)
        TextView tv_coupon_price;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.tv_coupon_money)
        TextView tv_coupon_money;


        ShopViewHolder() {
            super(R.layout.item_shop);
        }

        @Override
        public void onBindView(int position) {
            GoodsBean goodsBean = getItem(position);
            Glide.with(getContext()).load(goodsBean.getPic())
                    .transform(new CenterCrop(), new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics())))
                    .into(iv);
            tv_coupon_price.setText("￥" + goodsBean.getCoupon_price());
            tv_old_price.setText("原价￥" + goodsBean.getPrice());
            // The strike-through flag is OR-ed into the existing paint flags so the others stay
            // set, and repeating it on each bind changes nothing further.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_title.setText(goodsBean.getTitle());
            // The coupon value gets the suffix "元券"; a coupon_money of 5 shows "5元券".
            tv_coupon_money.setText(goodsBean.getCoupon_money() + "元券");
            // Visibility is set in both branches because holders are recycled; a card with an
            // empty self_comm would otherwise keep a label shown for an earlier item.
            if (StringUtils.isNotEmpty(goodsBean.getSelf_comm())){
                tv_comm_amount.setText("返现￥" + goodsBean.getSelf_comm());
                tv_comm_amount.setVisibility(View.VISIBLE);
            }else {
                tv_comm_amount.setVisibility(View.GONE);
            }
        }
    }
}
