/*
 * Closes the ShoppingDetailActivity spec dialog on click; specDialog must already be set when the
 * click arrives.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

class ShoppingDetailDismissListener implements View.OnClickListener {

    final ShoppingDetailActivity activity;

    ShoppingDetailDismissListener(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.specDialog.dismiss();
    }
}
