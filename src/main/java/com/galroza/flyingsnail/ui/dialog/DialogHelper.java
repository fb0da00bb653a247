/*
 * Holder of a static show method taking an InputDialog confirm listener and a dialog.
 */
package com.galroza.flyingsnail.ui.dialog;

import com.hjq.base.BaseDialog;

public final class DialogHelper {
    public static void show(InputDialog.ConfirmDialogListener listener, BaseDialog dialog) {
    }
}
