/*
 * Keeps a shop's select flag in step with its items when one item checkbox is clicked, then
 * redraws the list and recomputes the total.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.galroza.flyingsnail.net.module.ShoppingCarBean;

/**
 * 某个商品选中
 */
class CheckItemListener implements View.OnClickListener {
    final CartAdapter.CartViewHolder holder;
    final ShoppingCarBean bean;
    final int position;
    final CheckBox checkBox;

    CheckItemListener(CartAdapter.CartViewHolder holder, ShoppingCarBean bean, int position, CheckBox checkBox) {
        this.holder = holder;
        this.bean = bean;
        this.position = position;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        // isChecked already holds the toggled state when a click listener runs, so it is copied
        // straight into the item.
        bean.getItem_data().get(position).setSelect(checkBox.isChecked());
        boolean isAll = true;
        // With two of three items selected, checking the third sets the shop flag true; unchecking
        // any one sets it back to false.
        for (int i = 0; i < bean.getItem_data().size(); i++) {
            if (!bean.getItem_data().get(i).isSelect()) {
                isAll = false;
                break;
            }
        }
        bean.setSelect(isAll);
        holder.adapter.notifyDataSetChanged();
        holder.adapter.updateTotalPrice();
    }
}
