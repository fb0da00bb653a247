/*
 * Applies a group's select-all checkbox to the group and every item in it, then redraws the list
 * and asks the adapter to recompute the total.
 */
package app.adapter;

import android.view.View;

import com.galroza.flyingsnail.net.module.ShoppingCarBean;

class CartSelectAllListener implements View.OnClickListener{
    CartAdapter.CartViewHolder holder;
    ShoppingCarBean bean;

    public CartSelectAllListener(CartAdapter.CartViewHolder holder,ShoppingCarBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // The checkbox has already toggled when onClick runs, so isChecked gives the new state.
        bean.setSelect(holder.cb.isChecked());
        for (int i = 0; i < bean.getItem_data().size(); i++) {
            bean.getItem_data().get(i).setSelect(holder.cb.isChecked());
        }
        holder.adapter.notifyDataSetChanged();
        holder.adapter.updateTotalPrice();
    }
}
