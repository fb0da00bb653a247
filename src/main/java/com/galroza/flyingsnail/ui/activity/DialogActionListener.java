package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.g_2;
import com.galroza.flyingsnail.ui.dialog.ConfirmDialog;

/**
 * Shows a short toast for each button of the confirm dialog and does nothing else.
 */
class DialogActionListener implements ConfirmDialog.DialogButtonListener {
    final DialogActivity activity;

    DialogActionListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(g_2 dialog) {
        activity.toast((CharSequence) "取消了");
    }

    @Override
    public void onConfirm(g_2 dialog) {
        activity.toast((CharSequence) "确定了");
    }
}
