/*
 * Shows orders as cards whose layout depends on a mode number given at construction. Mode 1 shows
 * the estimated commission and hides the express number row. Any other mode shows the express
 * number when one exists and picks the action buttons from the order's status text. Because mode
 * is fixed per adapter, every row of one list takes the same branch.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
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
import com.galroza.flyingsnail.net.module.OrderBean;

import app.http.StringUtils;

public class OrderAdapter extends BaseAdapter<OrderBean> {
    /**
     * Only the value 1 is tested; every other value takes the same path.
     */
    private int mode;
    public OrderAdapter(@NonNull Context context ,int mode) {
        super(context);
        this.mode=mode;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder();
    }

    final class OrderViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_no)
        TextView tv_no;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_pay_price)
        TextView tv_pay_price;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_zhuan)
        TextView tv_zhuan;
        @BindView(R.id.ll_wl_no)
        LinearLayout ll_wl_no;
        @BindView(R.id.tv_wl_no)
        TextView tv_wl_no;
        @BindView(R.id.tv_wuliu)
        TextView tv_wuliu;
        @BindView(R.id.tv_cancel)
        TextView tv_cancel;
        @BindView(R.id.tv_pay)
        TextView tv_pay;

        OrderViewHolder() {
            super(R.layout.item_orders);
        }

        @Override
        public void onBindView(int position) {
            OrderBean orderBean = getItem(position);
            tv_status.setText(orderBean.getStatus());
            tv_no.setText("订单编号：" + orderBean.getNo());
            tv_title.setText(orderBean.getTitle());
            // When pay is null the label falls back to amount, so an unpaid order still shows a
            // figure.
            if (orderBean.getPay() == null) {
                tv_pay_price.setText("实付：￥" + orderBean.getAmount());
            } else {
                tv_pay_price.setText("实付：￥" + orderBean.getPay());
            }
            Glide.with(getContext()).load(orderBean.getPic())
                    .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics())))

                    .into(iv);
            tv_time.setText("下单时间：" + orderBean.getCreated_at());
            if (mode == 1) {
                ll_wl_no.setVisibility(View.GONE);
                // In mode 1 the commission comes from getComm and is shown with the prefix "预估赚￥".
                tv_zhuan.setText("预估赚￥" + orderBean.getComm());
                tv_wl_no.setVisibility(View.GONE);
            } else {
                // Visibility is set in both branches because holders are recycled; a row reused
                // from an order with an express number would otherwise keep showing it.
                if (StringUtils.isEmpty(orderBean.getExpress_no())) {
                    ll_wl_no.setVisibility(View.GONE);
                } else {
                    tv_wl_no.setText("物流单号：" + orderBean.getExpress_no());
                    ll_wl_no.setVisibility(View.VISIBLE);
                }
                // Status text is matched literally. Exactly "待支付" shows pay and cancel; any status
                // containing "取消" hides all three buttons; every other status shows only the
                // logistics button. The exact match is tested first, so "待支付" never reaches the
                // contains test.
                if (orderBean.getStatus().equals("待支付")) {
                    tv_pay.setVisibility(View.VISIBLE);
                    tv_wuliu.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.VISIBLE);
                } else if (orderBean.getStatus().contains("取消")) {
                    tv_wuliu.setVisibility(View.GONE);
                    tv_pay.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.GONE);
                } else {
                    tv_wuliu.setVisibility(View.VISIBLE);
                    tv_pay.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.GONE);
                }
            }
        }
    }
}
