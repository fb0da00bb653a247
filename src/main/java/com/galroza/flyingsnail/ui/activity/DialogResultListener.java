/*
 * Turns the input dialog's two outcomes into toasts on the given DialogActivity: a fixed message
 * on cancel, and on confirm a message followed by the entered text.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.ui.dialog.InputDialog;

class DialogResultListener implements InputDialog.ConfirmDialogListener {
    final DialogActivity activity;

    DialogResultListener(DialogActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        activity.toast("取消了");
    }

    @Override
    public void onConfirm(BaseDialog dialog,String e) {
        activity.toast("确定了：" + e);
    }
}
