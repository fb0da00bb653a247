/*
 * Applies the select-all checkbox to the whole cart. It returns early when there is no adapter or
 * no data. Otherwise it copies cb_all's checked value into every shop and item flag, then redraws
 * the list and recomputes the total.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.galroza.flyingsnail.net.module.ShoppingCarBean;

class ShoppingCarSelectAllListener implements View.OnClickListener {
    final ShoppingCarActivity activity;

    ShoppingCarSelectAllListener(ShoppingCarActivity shoppingCarActivity) {
        this.activity = shoppingCarActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.adapter == null || activity.adapter.getData() == null) {
            return;
        }
        // apply the "select all" state to every shop and each of its items
        for (int j = 0; j < activity.adapter.getData().size(); j++) {
            ((ShoppingCarBean) activity.adapter.getData().get(j)).setSelect(activity.cb_all.isChecked());
            for (int jj = 0; jj < ((ShoppingCarBean) activity.adapter.getData().get(j)).getItem_data().size(); jj++) {
                ((ShoppingCarBean.ItemDataBean) ((ShoppingCarBean) activity.adapter.getData().get(j)).getItem_data().get(jj))
                        .setSelect(activity.cb_all.isChecked());
            }
        }
        // The total is recomputed only after all flags are set, so it reflects the new selection.
        activity.adapter.notifyDataSetChanged();
        activity.adapter.updateTotalPrice();
    }
}
