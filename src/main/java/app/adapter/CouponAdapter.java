/*
 * Binds a list of coupon beans into rows of one item layout and styles every row by a type code
 * fixed when the adapter is built. onCreateViewHolder makes a new holder for each request. Each
 * holder's onBindView first applies the style branch for couponType, then fills the amount,
 * threshold, shop name and time text from the bean at that position. Because couponType never
 * changes after construction, every row takes the same branch, so styling left on a recycled row
 * always matches the next row's style.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.CouponBean;

import butterknife.BindView;

public final  class CouponAdapter extends BaseAdapter<CouponBean> {

    private String couponType;// "1" to "4", picks the item style
    /**
     * couponType is compared with equals on every bind, so a null value throws
     * NullPointerException at the first bind. A value outside "1" to "4" matches no branch and
     * leaves the layout's own styling.
     */
    public CouponAdapter(Context context, String couponType) {
        super(context);
        this.couponType=couponType;
    }

    @Override
    @NonNull
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponHolder();
    }

    final class CouponHolder extends BaseViewHolder {       // ViewHolder
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.tv_yong)
        TextView tv_yong;
        @BindView(R.id.tv_amount)
        TextView tv_amount;
        @BindView(R.id.tv_detail)
        TextView tv_detail;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_shopname)
        TextView tv_shopname;

        CouponHolder() {
            super(R.layout.item_mycoupon);
        }

        @Override
        public void onBindView(int position) {
            CouponBean bean = getItem(position);
            if(couponType.equals("1")){
                ll_bg.setBackgroundResource(R.mipmap.icon_quan_bg);
                tv_yong.setVisibility(View.VISIBLE);
            }else if(couponType.equals("2")){
                // Greys all four text fields. Nothing resets these colors, which works only
                // because one adapter applies one type to every row.
                ll_bg.setBackgroundResource(R.mipmap.icon_quan_bg2);
                tv_yong.setVisibility(View.GONE);
                tv_amount.setTextColor(Color.parseColor("#BABABA"));
                tv_detail.setTextColor(Color.parseColor("#BABABA"));
                tv_time.setTextColor(Color.parseColor("#BABABA"));
                tv_shopname.setTextColor(Color.parseColor("#BABABA"));
            }else if(couponType.equals("3")){
                ll_bg.setBackgroundResource(R.mipmap.icon_quan_bg);
                tv_yong.setVisibility(View.VISIBLE);
                tv_yong.setText("立即抢");
            }else if(couponType.equals("4")){
                ll_bg.setBackgroundResource(R.mipmap.icon_quan_bg);
                tv_yong.setVisibility(View.GONE);
                // Drops the inner layout's padding and background, so its content sits flush
                // inside the outer background.
                ll.setPadding(0,0,0,0);
                ll.setBackground(null);
            }
            // The bean value is concatenated as is; for example, an amount of 10 shows as "￥10".
            tv_amount.setText("￥"+bean.getAmount());
            tv_detail.setText("满"+bean.getMax_price()+"可用");
            tv_shopname.setText("仅限"+bean.getShop_name());
            tv_time.setText(bean.getAt());
        }
    }
}
