/*
 * Dialog callback for SplashActivity. Confirm stores the "first" flag as true through the
 * activity's editor, applies it and then asks for permissions; cancel closes the activity.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class AgreementDialogListener implements MessageDialog.DialogButtonListener {

    final SplashActivity activity;

    AgreementDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        activity.editor.putBoolean("first", true);
        activity.editor.apply();
        activity.requestPermissions();
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        activity.finish();
    }
}
