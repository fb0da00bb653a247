package com.galroza.flyingsnail.ui.activity;

import android.view.View;

/**
 * Closes only specDialog; cartDialog is left as it is.
 */
class ShoppingDialogDismissListener implements View.OnClickListener {
    final ShoppingDetailActivity activity;

    ShoppingDialogDismissListener(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.specDialog.dismiss();
    }
}
