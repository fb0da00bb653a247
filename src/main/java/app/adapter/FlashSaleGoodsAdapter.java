/*
 * Shows MarketMiaoshaBean goods in the item_miaosha_goods layout: a rounded image, the title, the
 * ms price, and the zk price struck through. It reads the same bean fields as FlashSaleAdapter but
 * maps them to different view ids and applies no center crop.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.galroza.flyingsnail.net.module.MarketMiaoshaBean;

public class FlashSaleGoodsAdapter extends BaseAdapter<MarketMiaoshaBean> {

    public FlashSaleGoodsAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public FlashSaleGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FlashSaleGoodsViewHolder();
    }

    final class FlashSaleGoodsViewHolder extends BaseViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_coupon_price)
        TextView tv_coupon_price;
        @BindView(R.id.tv_price)
        TextView tv_price;


        FlashSaleGoodsViewHolder() {
            super(R.layout.item_miaosha_goods);
        }


        @Override
        public void onBindView(int position) {
            MarketMiaoshaBean goodsBean = getItem(position);

            // Only RoundedCorners is applied, so the radius of 5 dp converted to pixels rounds the
            // whole decoded bitmap rather than a cropped region.
            Glide.with(getContext()).load(goodsBean.getPic())
                    .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics())))
                    .into(iv);

            tv_coupon_price.setText("\uffe5" + goodsBean.getMs_price());
            tv_price.setText("\uffe5" + goodsBean.getZk_price());
            // Strike-through is added to the paint's existing flags with OR, so applying it again
            // on a rebind leaves the flags unchanged.
            tv_price.getPaint().setFlags(tv_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_title.setText(goodsBean.getTitle());
        }
    }
}
