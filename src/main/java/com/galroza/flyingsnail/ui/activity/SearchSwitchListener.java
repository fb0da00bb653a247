/*
 * Handles the coupon switch: it stores the switch state in withCoupon, restarts paging at page 1
 * and reloads the list for the current tab, with loadTaobaoList at position 0 and loadPddList at
 * position 1. Other positions reload nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.widget.view.SwitchButton;

class SearchSwitchListener implements SwitchButton.OnCheckedChangeListener {
    final SearchContentActivity activity;

    SearchSwitchListener(final SearchContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final SwitchButton switchButton, final boolean b) {
        this.activity.page = 1;
        if (b) {
            this.activity.withCoupon = true;
        }
        else {
            this.activity.withCoupon = false;
        }
        if (this.activity.position == 0) {
            this.activity.loadTaobaoList();
        }
        else if (this.activity.position == 1) {
            this.activity.loadPddList();
        }
    }
}
