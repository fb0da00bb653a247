/*
 * Holder of a static show method taking a SelectDialog select listener and a dialog.
 */
package com.galroza.flyingsnail.ui.dialog;

import com.hjq.base.BaseDialog;

public final class DialogHelper2 {
    public static void show(SelectDialog.OnSelectListener callback, BaseDialog dialog) {
    }
}
