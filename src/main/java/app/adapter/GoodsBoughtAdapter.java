/*
 * Binds GoodsBean products to item_home_other, the same layout and bean as GoodsAdapter2, with
 * identical binding except for the volume label, which here puts fixed escaped text after the
 * number. Image, title, coupon price, original price and coupon amount are filled on every bind.
 * The commission label is shown or hidden by whether StringUtils.isNotEmpty accepts self_comm.
 */
package app.adapter;

import android.content.Context;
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

public class GoodsBoughtAdapter extends BaseAdapter<GoodsBean> {

    public GoodsBoughtAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public GoodsBoughtViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsBoughtViewHolder();
    }

    final class GoodsBoughtViewHolder extends BaseViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_coupon_price)
        TextView tv_coupon_price;
        @BindView(R.id.tv_coupon_money)
        TextView tv_coupon_money;
        @BindView(R.id.tv_volume)
        TextView tv_volume;
        @BindView(R.id.tv_comm_amount)
        TextView tv_comm_amount;
        @BindView(R.id.tv_price)
        TextView tv_price;

        GoodsBoughtViewHolder() {
            super(R.layout.item_home_other);
        }


        @Override
        public void onBindView(int position) {
            GoodsBean goodsBean = getItem(position);

            // The image is center-cropped to the view first and then given corners of 5 dp
            // converted to pixels; at density 3.0 the radius is 15 px.
            Glide.with(getContext()).load(goodsBean.getPic())
                    .transform(new CenterCrop(), new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics())))
                    .into(iv);

            tv_coupon_price.setText("\uffe5" + goodsBean.getCoupon_price());
            tv_price.setText("\u539f\u4ef7\uffe5" + goodsBean.getPrice());
            tv_title.setText(goodsBean.getTitle());
            tv_coupon_money.setText(goodsBean.getCoupon_money() + "\u5143\u5238");
            // The volume is concatenated before the escaped suffix, which turns whatever type
            // getVolume returns into text.
            tv_volume.setText(goodsBean.getVolume() + "\u4eba\u5df2\u8d2d");


            // The GONE branch matters for recycled holders, which would otherwise keep a previous
            // item's commission label visible.
            if (StringUtils.isNotEmpty(goodsBean.getSelf_comm())) {
                tv_comm_amount.setText("\u8fd4\u73b0\uffe5" + goodsBean.getSelf_comm());
                tv_comm_amount.setVisibility(View.VISIBLE);
            } else {
                tv_comm_amount.setVisibility(View.GONE);
            }

        }
    }
}
