/*
 * Connects an InputDialog to ConformOrderActivity. A confirm passes the dialog and the typed text
 * to onCountConfirmed, and a cancel is handed to InputDialogHelper.onCancel with this listener.
 */
package com.galroza.flyingsnail.ui.activity;

import com.galroza.flyingsnail.ui.dialog.InputDialog;
import com.galroza.flyingsnail.ui.dialog.InputDialogHelper;

public final class ConformOrderDialogListener implements InputDialog.ConfirmDialogListener {
    @Override
    public void onCancel(com.hjq.base.BaseDialog dialog) {
        InputDialogHelper.onCancel(this, dialog);
    }

    @Override
    public final void onConfirm(com.hjq.base.BaseDialog dialog, String content) {
        this.activity.onCountConfirmed(dialog,content);
    }
    private final ConformOrderActivity activity;

    public ConformOrderDialogListener(ConformOrderActivity activity) {

        this.activity = activity;
    }
}
