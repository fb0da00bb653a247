/*
 * Lists market orders, with one row per order built from item_market_order. onBindView reads the
 * bean's order for the shop name and status text, then picks which action views to show from that
 * status. It then rebuilds the ll_wrap container from the bean's item list, inflating
 * layout_item_market_order once per entry. Each sub-row is filled with that entry's title, rule,
 * prices, count and rounded image.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.MarketOrderBean;

public class MarketOrderAdapter extends BaseAdapter<MarketOrderBean> {

    
    public MarketOrderAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MarketOrderAdapter.MarketOrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MarketOrderAdapter.MarketOrderViewHolder();
    }

  final class MarketOrderViewHolder extends BaseViewHolder {
      @BindView(R.id.tv_shopname)
      TextView tv_shopname;
      @BindView(R.id.tv_status)
      TextView tv_status;
      @BindView(R.id.tv_cancel)
      TextView tv_cancel;
      @BindView(R.id.tv_buy)
      TextView tv_buy;
      @BindView(R.id.tv_wuliu)
      TextView tv_wuliu;
      @BindView(R.id.tv_shouhuo)
      TextView tv_shouhuo;
      @BindView(R.id.ll_wrap)
      LinearLayout linearLayout;


        MarketOrderViewHolder() {
            super(R.layout.item_market_order);
        }

        @Override
        public void onBindView(int position) {

            MarketOrderBean bean = getItem(position);
            tv_shopname.setText(bean.getOrder().getShop_name());
            tv_status.setText(bean.getOrder().getStatus());

            // Status is matched by substring in this order. Text containing 待支付 shows tv_cancel
            // and tv_buy. 支付成功 or 已支付 shows tv_wuliu and tv_shouhuo. 已取消 hides all four, and any
            // other status shows only tv_wuliu. When a status contains more than one phrase, the
            // first match wins. Every branch sets all four views so a rebound row never keeps
            // earlier buttons. The status must be non-null, since contains is called on it.
            if (bean.getOrder().getStatus().contains("待支付")){
                tv_wuliu.setVisibility(View.GONE);
                tv_shouhuo.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.VISIBLE);
                tv_buy.setVisibility(View.VISIBLE);
            }else if (bean.getOrder().getStatus().contains("支付成功")){
                tv_wuliu.setVisibility(View.VISIBLE);
                tv_shouhuo.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.GONE);
                tv_buy.setVisibility(View.GONE);
            }else if (bean.getOrder().getStatus().contains("已支付")){
                tv_wuliu.setVisibility(View.VISIBLE);
                tv_shouhuo.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.GONE);
                tv_buy.setVisibility(View.GONE);
            }else if (bean.getOrder().getStatus().contains("已取消")){
                tv_cancel.setVisibility(View.GONE);
                tv_buy.setVisibility(View.GONE);
                tv_wuliu.setVisibility(View.GONE);
                tv_shouhuo.setVisibility(View.GONE);
            }else {
                tv_cancel.setVisibility(View.GONE);
                tv_buy.setVisibility(View.GONE);
                tv_wuliu.setVisibility(View.VISIBLE);
                tv_shouhuo.setVisibility(View.GONE);

            }

            // The container is cleared before the loop so that binding the same holder again does
            // not append duplicate sub-rows. When the item list is null, the container is not
            // touched at all.
            if (bean.getItem() != null){
                linearLayout.removeAllViews();
                for (int j = 0; j < bean.getItem().size(); j++) {
                    MarketOrderBean.ItemBean itemBean = bean.getItem().get(j);
                    // Inflating with a null parent ignores the layout parameters of the sub-row's
                    // root. addView below then gives the sub-row the container's default
                    // parameters.
                    View mView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_market_order, null);

                    TextView tv_title = mView.findViewById(R.id.tv_title);
                    TextView tv_guige = mView.findViewById(R.id.tv_guige);
                    TextView tv_price = mView.findViewById(R.id.tv_price);
                    TextView tv_count = mView.findViewById(R.id.tv_count);
                    TextView tv_pay_price = mView.findViewById(R.id.tv_pay_price);

                    ImageView iv = mView.findViewById(R.id.iv);

                    tv_title.setText(itemBean.getTitle());
                    tv_price.setText("￥" + itemBean.getZk_price());
                    tv_count.setText("x" + itemBean.getCount());
                    tv_pay_price.setText("实付：￥" + itemBean.getTrue_price());

                    // Uses the same 5dp radius converted to pixels as the product image, but
                    // without a crop transform.
                    Glide.with(getContext())
                            .load(itemBean.getPic())
                            .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                    5, getContext().getResources().getDisplayMetrics())))
                            .into(iv);

                    // Line breaks in the rule text become spaces so the spec fits on one line;
                    // "Red\nL" becomes "Red L". The rule must be non-null for replace to run.
                    tv_guige.setText(itemBean.getRule().replace("\n"," "));
                    linearLayout.addView(mView);
                }
            }
        }
    }
}
