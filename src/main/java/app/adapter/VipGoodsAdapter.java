/*
 * Fills product rows with the picture loaded uncropped by Glide, title, volume, discounted price
 * and the original price struck through. Each bind sets every field, so a recycled row shows only
 * the new item's text.
 */
package app.adapter;

import static android.graphics.Paint.STRIKE_THRU_TEXT_FLAG;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.VipGoodsBean;

public class VipGoodsAdapter extends BaseAdapter<VipGoodsBean> {

    public VipGoodsAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public VipGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each call builds a new holder; the view type argument is ignored, so every row uses the
        // same layout.
        return new VipGoodsViewHolder();
    }

    final class VipGoodsViewHolder extends ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_count)
        TextView tv_count;

        @BindView(R.id.tv_price)
        TextView tv_price;

        @BindView(R.id.tv_old_price)
        TextView tv_old_price;

        VipGoodsViewHolder() {
            super(R.layout.item_vip_goods);
        }

        @Override
        public void onBindView(int position) {
            VipGoodsBean bean = getItem(position);
            // No transform is applied, so the picture is drawn as Glide loads it, without rounded
            // corners.
            Glide.with(getContext()).load(bean.getPic()).into(iv);
            tv_title.setText(bean.getTitle());
            tv_count.setText(bean.getVolume());
            tv_price.setText("￥"+bean.getZk_price());
            tv_old_price.setText("￥" + bean.getPrice());
            // OR-ing keeps the paint's other flags and adds strike-through, which stays set on the
            // recycled view's paint.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | STRIKE_THRU_TEXT_FLAG);
        }
    }
}
