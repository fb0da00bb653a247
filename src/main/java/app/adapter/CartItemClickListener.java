/*
 * Opens the item detail screen for a tapped cart row, passing the tapped item's id as the
 * "item_id" extra.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.galroza.flyingsnail.net.module.ShoppingCarBean;
import com.galroza.flyingsnail.ui.activity.ShoppingDetailActivity;

class CartItemClickListener implements View.OnClickListener{
    CartAdapter.CartViewHolder holder;
    ShoppingCarBean bean;
    int position;

    public CartItemClickListener(CartAdapter.CartViewHolder holder,ShoppingCarBean bean,int position) {
        this.holder = holder;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(holder.adapter.getContext(), ShoppingDetailActivity.class);
        // The position indexes this shop group's item list, not the adapter, so it must be the
        // item's index inside the bean passed in.
        intent.putExtra("item_id", bean.getItem_data().get(position).getItem_id());
        holder.adapter.startActivity(intent);
    }
}
