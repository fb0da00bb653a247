/*
 * Builds the confirm-order list with one row per shop showing its name and payable total, and
 * under it one freshly inflated sub-view per ordered item. Each item view gets title, discounted
 * price, quantity, a coupon line when the item has a coupon, a rounded picture and a spec line.
 * The spec line is parsed from the item's rule as JSON, with the raw text as fallback.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.ConfirmOrderBean;

public final class ConfirmOrderAdapter extends BaseAdapter<ConfirmOrderBean> {

    public ConfirmOrderAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ConfirmOrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ConfirmOrderViewHolder();
    }

    final class ConfirmOrderViewHolder extends ViewHolder {
        @BindView(R.id.iv_shopicon)
        ImageView iv_shopicon;

        @BindView(R.id.tv_shopname)
        TextView tv_shopname;

        @BindView(R.id.tv_x_price)
        TextView tv_x_price;

        @BindView(R.id.ll)
        LinearLayout linearLayout;

        ConfirmOrderViewHolder() {
            super(R.layout.item_shopping_confirm_order);
        }

        @Override
        public void onBindView(int position) {
            ConfirmOrderBean bean = getItem(position);
            tv_shopname.setText(bean.getShop_name());
            tv_x_price.setText("￥" + bean.getPay_price());

            if (bean.getItem() != null) {
                // Rows are recycled, so the previous shop's item views must be dropped before
                // adding this shop's, or they would pile up.
                linearLayout.removeAllViews();
                for (int i = 0; i < bean.getItem().size(); i++) {
                    ConfirmOrderBean.ItemBean goodsBean = bean.getItem().get(i);
                    // Inflating with no parent drops the item layout root's layout parameters;
                    // addView then gives the view the container's default ones.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_shopping_order, null);
                    TextView tv_title = view.findViewById(R.id.tv_title);
                    TextView tv_guige = view.findViewById(R.id.tv_guige);
                    TextView tv_price = view.findViewById(R.id.tv_price);
                    TextView tv_count = view.findViewById(R.id.tv_count);
                    ImageView img = view.findViewById(R.id.iv);
                    TextView tv_coupon_amount = view.findViewById(R.id.tv_coupon_amount);

                    tv_title.setText(goodsBean.getTitle());
                    tv_price.setText("￥" + goodsBean.getZk_price());
                    tv_count.setText("x" + goodsBean.getCount());
                    // Only a non-zero coupon id gets the line with the coupon amount and the price
                    // actually paid.
                    if (goodsBean.getCoupon_id()!=0){
                        tv_coupon_amount.setText("优惠￥"+goodsBean.getCoupon_amount()+"   实付￥"+goodsBean.getTrue_price());
                    }
                    int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            5, getContext().getResources().getDisplayMetrics());

                    Glide.with(getContext()).load(goodsBean.getPic()).transform(new RoundedCorners(radius)).into(img);
                    try {
                        // The rule is read as an array of objects with a "value" key, joined by
                        // slashes: [{"value":"Red"},{"value":"XL"}] gives "Red/XL".
                        com.alibaba.fastjson.JSONArray array = JSON.parseArray(goodsBean.getRule());
                        for (int j = 0; j < array.size(); j++) {
                            JSONObject jsonObject = array.getJSONObject(j);

                            // The sub-view is freshly inflated, so empty text marks the first
                            // value; the concatenation makes the text a String for the check.
                            if ((tv_guige.getText() + "").isEmpty()) {
                                tv_guige.setText(jsonObject.getString("value"));
                            } else {
                                tv_guige.setText(tv_guige.getText() + "/" + jsonObject.getString("value"));
                            }
                        }
                    } catch (Exception e) {
                        // not a JSON array of specs: show the raw rule text
                        tv_guige.setText(goodsBean.getRule());
                    }
                    // Each item view is appended in list order, after its spec line has been set
                    // by the parse or the fallback.
                    linearLayout.addView(view);
                }
            }
        }
    }
}
