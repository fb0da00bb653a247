/*
 * Handles the two buttons of a message dialog: confirm calls finish() on the object three owner
 * links away, and cancel does nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class ConfirmDialogListener2 implements MessageDialog.DialogButtonListener {

    final SubMsgDialogRunnable owner;

    ConfirmDialogListener2(SubMsgDialogRunnable owner) {
        this.owner = owner;
    }


    @Override
    public void onConfirm(BaseDialog dialog) {
        this.owner.owner.owner.finish();
    }

    @Override
    public void onCancel(BaseDialog dialog) {

    }
}
