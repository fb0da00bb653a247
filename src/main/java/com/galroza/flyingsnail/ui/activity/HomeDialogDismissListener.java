/*
 * Click handler for a home-screen dialog button that only closes the dialog.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.hjq.base.BaseDialog;

class HomeDialogDismissListener implements View.OnClickListener {
    final HomeActivity activity;
    final BaseDialog dialog;

    HomeDialogDismissListener(final HomeActivity activity, final BaseDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
