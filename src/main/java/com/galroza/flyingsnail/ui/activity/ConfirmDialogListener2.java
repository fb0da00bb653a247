package com.galroza.flyingsnail.ui.activity;

import com.galroza.flyingsnail.ui.dialog.BaseDialog;
import com.galroza.flyingsnail.ui.dialog.UpgingMidDialog;

class ConfirmDialogListener2 implements UpgingMidDialog.DialogButtonListener {

    final SubMsgDialogRunnable owner;

    ConfirmDialogListener2(SubMsgDialogRunnable owner) {
        this.owner = owner;
    }


    /**
     * Confirming closes the whole activity behind the dialog, not just the dialog.
     */
    @Override
    public void onConfirm(BaseDialog dialog) {
        this.owner.owner.activity.finish();
    }

    /**
     * Cancel does nothing here.
     */
    @Override
    public void onCancel(BaseDialog dialog) {

    }
}
