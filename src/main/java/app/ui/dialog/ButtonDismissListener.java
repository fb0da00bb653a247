/*
 * Click listener that dismisses the dialog delivering the click, whatever button index it
 * receives.
 */
package app.ui.dialog;

import android.content.DialogInterface;

class ButtonDismissListener implements DialogInterface.OnClickListener {
    final  BaseAlertDialog dialog;

    ButtonDismissListener(BaseAlertDialog baseAlertDialog) {
        dialog = baseAlertDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
