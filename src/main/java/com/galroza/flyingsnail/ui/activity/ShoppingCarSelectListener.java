/*
 * Receives CartAdapter selection changes and mirrors them in ShoppingCarActivity. The select-all
 * box follows isAllSelected, and the total label shows priceInYuan after a fixed symbol.
 */
package com.galroza.flyingsnail.ui.activity;

import app.adapter.CartAdapter;

class ShoppingCarSelectListener implements CartAdapter.CartSelectListener {
    final ShoppingCarActivity activity;

    ShoppingCarSelectListener(ShoppingCarActivity shoppingCarActivity) {
        this.activity = shoppingCarActivity;
    }

    @Override
    public void onSelectionChanged(boolean isAllSelected, String priceInYuan) {
        activity.cb_all.setChecked(isAllSelected);
        activity.tv_total_price.setText("\uffe5" + priceInYuan);
    }
}
