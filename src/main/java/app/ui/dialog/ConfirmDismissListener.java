/*
 * Click listener for ConfirmDialog buttons; any click, whatever its button index, dismisses the
 * delivering dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;

class ConfirmDismissListener implements DialogInterface.OnClickListener {
    final  ConfirmDialog dialog;

    ConfirmDismissListener(ConfirmDialog confirmDialog) {
        dialog = confirmDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
