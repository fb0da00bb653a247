/*
 * Shows a list of GoodsBean products as rows built from the item_home_other layout.
 * onCreateViewHolder makes a new GoodsViewHolder for each request, and onBindView fills it from
 * the item at the bound position. Each row gets a center-cropped image with rounded corners loaded
 * through Glide, the discounted and original prices, the title and the purchase volume. A cashback
 * line appears only when the bean carries a non-empty comm price.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.http.StringUtils;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.GoodsBean;

public class GoodsAdapter3 extends BaseAdapter<GoodsBean> {

    public GoodsAdapter3(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public GoodsAdapter3.GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new GoodsAdapter3.GoodsViewHolder();
    }

    final class GoodsViewHolder extends BaseViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_coupon_price)
        TextView tv_coupon_price;
        @BindView(R.id.tv_volume)
        TextView tv_volume;
        @BindView(R.id.tv_coupon_money)
        TextView tv_coupon_money;
        @BindView(R.id.tv_comm_amount)
        TextView tv_comm_amount;

        GoodsViewHolder() {
            super(R.layout.item_home_other);
        }

        @Override
        public void onBindView(int position) {

            GoodsBean bean = getItem(position);
            // The corner radius is 5dp converted to pixels with the current display metrics, so at
            // a density of 3 it is 15 px. CenterCrop is listed first, so the corners are rounded
            // on the already cropped image.
            Glide.with(getContext())
                    .load(bean.getPic())
                    .transform(new CenterCrop(), new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            5, getContext().getResources().getDisplayMetrics())))
                    .into(iv);

            tv_coupon_price.setText("￥" + bean.getZk_price());
            tv_price.setText("原价￥" + bean.getPrice());
            tv_title.setText(bean.getTitle());
            // The coupon money view is hidden on every bind and is never given text here.
            tv_coupon_money.setVisibility(View.GONE);
            tv_volume.setText(bean.getVolume() + "人已购");

            // Both branches set visibility explicitly because a holder bound again for another
            // item keeps its old view state. Without the else branch, a row with no comm price
            // would still show the previous item's cashback.
            if (StringUtils.isNotEmpty(bean.getComm_price())){
                tv_comm_amount.setText("返现￥" + bean.getComm_price());
                tv_comm_amount.setVisibility(View.VISIBLE);
            }else {
                tv_comm_amount.setVisibility(View.GONE);
            }
        }
    }
}
