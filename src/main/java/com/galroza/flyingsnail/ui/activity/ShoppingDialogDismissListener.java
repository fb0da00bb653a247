/*
 * A click listener bound to a view of ShoppingDetailActivity. Each click dismisses whatever the
 * activity's couponDialog field holds at that moment.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

/**
 * Closes couponDialog.
 */
class ShoppingDialogDismissListener implements View.OnClickListener {
    final ShoppingDetailActivity activity;

    ShoppingDialogDismissListener(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.couponDialog.dismiss();
    }
}
