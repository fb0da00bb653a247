/*
 * Raises one cart item's count by one when its plus button is clicked, then updates the row label,
 * the cart total and the stored cart count in that order.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.galroza.flyingsnail.net.module.ShoppingCarBean;

/**
 * 增加数量监听
 */
class IncreaseCountListener implements View.OnClickListener {
    final CartAdapter.CartViewHolder holder;
    final ShoppingCarBean bean;
    final int position;
    final TextView countView;

    IncreaseCountListener(CartAdapter.CartViewHolder holder, ShoppingCarBean bean, int position, TextView countView) {
        this.holder = holder;
        this.bean = bean;
        this.position = position;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        // No upper limit is applied; the local count, label and total change before the request is
        // sent, e.g. count 2 becomes 3 and "3" goes out with the cart_id.
        bean.getItem_data().get(position).setCount(bean.getItem_data().get(position).getCount() + 1);
        countView.setText("" + bean.getItem_data().get(position).getCount());
        holder.adapter.updateTotalPrice();
        CartAdapter.updateItemCount(holder.adapter, "" + bean.getItem_data().get(position).getCount(), bean.getItem_data().get(position).getCart_id());
    }
}
