/*
 * Binds GoodsBean entries to the item_shopping layout, one product card per entry, with no state
 * of its own.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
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

public final  class GoodsAdapter extends BaseAdapter<GoodsBean> {
    public GoodsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsViewHolder();
    }

    final class GoodsViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_count)
        TextView tv_count;
        /**
         * The tv_fan field is bound to the view with id tv_fanx.
         */
        @BindView(R.id.tv_fanx)
        TextView tv_fan;

        @BindView(R.id.tv_price)
        TextView tv_price;


        GoodsViewHolder() {
            super(R.layout.item_shopping);
        }

        @Override
        public void onBindView(int position) {
            GoodsBean goodsBean=getItem(position);
            // CenterCrop runs before RoundedCorners, so the image is first cropped to fill the
            // view and the 5dp corners are cut from the cropped bitmap.
            Glide.with(getContext()).load(goodsBean.getPic())
                    .transform(new CenterCrop(), new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics())))
                    .into(iv_cover);
            tv_title.setText(goodsBean.getTitle());
            // Volume gets the suffix "已购", price the prefix "￥" and comm_price the prefix "返现";
            // each value is inserted in its plain string form with no formatting.
            tv_count.setText( goodsBean.getVolume()+"已购");
            tv_price.setText("￥"+goodsBean.getZk_price());
            tv_fan.setText("返现"+goodsBean.getComm_price());
        }
    }
}
