/*
 * Confirm and cancel handlers for an InputDialog, each showing a toast through the DialogActivity:
 * the typed text on confirm, and a fixed message on cancel.
 */
package com.galroza.flyingsnail.ui.activity;

import com.galroza.flyingsnail.ui.dialog.InputDialog;

class TextDialogListener implements InputDialog.ConfirmDialogListener{

    final DialogActivity activity;

    TextDialogListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(com.hjq.base.BaseDialog dialog, String text) {
        activity.toast(text);
    }

    @Override
    public void onCancel(com.hjq.base.BaseDialog dialog) {
        activity.toast("取消了");
    }
}
