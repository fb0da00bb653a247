/*
 * Confirm-button handler for a share dialog opened from ProductShareMenuClickListener. It starts
 * ShareTimelineRunnable on a new thread and then dismisses the dialog at once, without waiting for
 * that thread.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import com.hjq.base.BaseDialog;

class DialogConfirmListener implements View.OnClickListener {
    final ProductShareMenuClickListener host;
    final int position;
    final BaseDialog dialog;

    DialogConfirmListener(ProductShareMenuClickListener host, int position, BaseDialog dialog) {
        this.host = host;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        new Thread(new ShareTimelineRunnable(this)).start();
        dialog.dismiss();
    }
}
