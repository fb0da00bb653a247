/*
 * Click listener that dismisses the BaseDialog passed in at construction, whichever view was
 * clicked.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final com.hjq.base.BaseDialog dialog;

    DialogDismissListener(CouponDialogRunnable runnable, com.hjq.base.BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
