package com.galroza.flyingsnail.ui.dialog;

import com.galroza.flyingsnail.ui.dialog.BaseDialog;

public final class DialogHelper {
    public static void show(CallbackDialog.DialogCallback listener, BaseDialog dialog) {
    }
}
