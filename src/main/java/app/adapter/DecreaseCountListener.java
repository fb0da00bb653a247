/*
 * Lowers one cart item's count by one when its minus button is clicked, updating the row label,
 * the cart total and the server count, and refuses to go below one.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.galroza.flyingsnail.net.module.ShoppingCarBean;

import com.hjq.toast.ToastUtils;

/**
 * 减少数量监听
 */
class DecreaseCountListener implements View.OnClickListener {
    final CartAdapter.CartViewHolder holder;
    final ShoppingCarBean bean;
    final int position;
    final TextView countView;

    DecreaseCountListener(CartAdapter.CartViewHolder holder, ShoppingCarBean bean, int position, TextView countView) {
        this.holder = holder;
        this.bean = bean;
        this.position = position;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        // At count 1 only the toast is shown and nothing is changed or sent; at count 3 the item
        // becomes 2, the label shows "2", and "2" is sent with the item's cart_id.
        if (bean.getItem_data().get(position).getCount() > 1) {
            bean.getItem_data().get(position).setCount(bean.getItem_data().get(position).getCount() - 1);
            countView.setText("" + bean.getItem_data().get(position).getCount());
            holder.adapter.updateTotalPrice();
            CartAdapter.updateItemCount(holder.adapter, "" + bean.getItem_data().get(position).getCount(), bean.getItem_data().get(position).getCart_id());
        } else {
            ToastUtils.show("不能再少了哦~");
        }
    }
}
