/*
 * Connects the input dialog to PersonalDataActivity: confirming forwards the dialog and the
 * entered text to onInputConfirmed, and cancelling goes to InputDialogHelper.onCancel with this
 * listener.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.ui.dialog.InputDialog;
import com.galroza.flyingsnail.ui.dialog.InputDialogHelper;

public final class PersonalDataDialogListener implements InputDialog.ConfirmDialogListener {
    private final PersonalDataActivity activity;

    public PersonalDataDialogListener(final PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final BaseDialog dialog) {
        InputDialogHelper.onCancel(this, dialog);
    }

    @Override
    public final void onConfirm(final BaseDialog dialog, final String text) {
        this.activity.onInputConfirmed(dialog, text);
    }
}
