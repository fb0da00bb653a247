/*
 * Fills the item_shopping layout with MarketMiaoshaBean goods: a cover image, the title, the ms
 * price, and the zk price drawn with a strike-through line. The layout's tv_fanx view is set to
 * GONE on every bind, so none of these rows shows it.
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
import com.galroza.flyingsnail.net.module.MarketMiaoshaBean;

public class FlashSaleAdapter extends BaseAdapter<MarketMiaoshaBean> {

    public FlashSaleAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public FlashSaleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FlashSaleViewHolder();
    }

    final class FlashSaleViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_oldprice)
        TextView tv_old_price;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.tv_fanx)
        TextView tv_fan;

        FlashSaleViewHolder() {
            super(R.layout.item_shopping);
        }


        @Override
        public void onBindView(int position) {
            MarketMiaoshaBean goodsBean = getItem(position);

            // Transforms run in order. CenterCrop first fills the view's bounds, then
            // RoundedCorners rounds the cropped result, so the corners fall on the visible edges.
            // The 5 dp radius becomes pixels via the display metrics, for example 15 px at density
            // 3.0.
            Glide.with(getContext()).load(goodsBean.getPic())
                    .transform(new CenterCrop(), new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics())))
                    .into(iv_cover);

            tv_title.setText(goodsBean.getTitle());
            tv_price.setText("\uffe5" + goodsBean.getMs_price());
            tv_old_price.setText("\uffe5" + goodsBean.getZk_price());
            // OR-ing the strike-through bit keeps whatever flags the paint already has. Repeating
            // it when a recycled holder is rebound changes nothing, because the bit is already
            // set.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_fan.setVisibility(View.GONE);
        }
    }
}
