/*
 * Switches the current order page between two platforms when an entry in the selection popup is
 * picked.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BasePopupWindow;

import com.galroza.flyingsnail.ui.fragment.OrdersFragment;

import app.widget.SelectPopup;

class OrderTabListener implements SelectPopup.OnSelectListener {
    final OrdersActivity activity;

    OrderTabListener(OrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(BasePopupWindow itemView, int index, Object data) {
        // The cast requires the current page to be an OrdersFragment. Index 0 sets tb and 1 sets
        // pdd, then page 1 is reloaded; other indexes do nothing.
        OrdersFragment orderFragment = (OrdersFragment) activity.pagerAdapter.getCurrentFragment();
        if (index == 0) {
            orderFragment.platform = "tb";
            orderFragment.loadOrders(1);
        } else if (index == 1) {
            orderFragment.platform = "pdd";
            orderFragment.loadOrders(1);
        }
    }
}
