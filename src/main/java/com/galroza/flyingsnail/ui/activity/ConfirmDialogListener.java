/*
 * Turns a select dialog's result into a toast. On confirm, a fixed prefix is joined to the
 * HashMap.toString form of the chosen Integer-to-String entries, for example {1=x}. On cancel, a
 * fixed message appears.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.ui.dialog.SelectDialog;

import java.util.HashMap;

class ConfirmDialogListener implements SelectDialog.OnSelectListener<String> {
    final DialogActivity activity;

    ConfirmDialogListener(final DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(final BaseDialog dialog, final HashMap<Integer, String> hashMap) {
        this.activity.toast((CharSequence)("\u786e\u5b9a\u4e86" + hashMap.toString()));
    }

    @Override
    public void onCancel(final BaseDialog dialog) {
        this.activity.toast((CharSequence)"\u53d6\u6d88\u4e86");
    }
}
