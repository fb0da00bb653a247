/*
 * Reacts to the cancel and confirm buttons of a MessageDialog by showing a fixed toast on the
 * DialogActivity; neither method touches the dialog.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class DialogActionListener implements MessageDialog.DialogButtonListener {
    final DialogActivity activity;

    DialogActionListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        activity.toast("取消了");
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        activity.toast("确定了");
    }
}
