package com.galroza.flyingsnail.ui.activity;

import android.view.View;

/**
 * Closes the detail screen's dialog on click; that dialog must already exist.
 */
class ShoppingDetailDismissListener implements View.OnClickListener {

    final ShoppingDetailActivity this$0;

    ShoppingDetailDismissListener(ShoppingDetailActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        this$0.dialog.dismiss();
    }
}
