/*
 * Echoes a menu dialog choice as a toast built from fixed text, the chosen position and the item
 * string, so position 2 with item "b" appear together in one message. Cancel shows a fixed text.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.ui.dialog.MenuDialog;

class InputDialogListener implements MenuDialog.OnListener<String> {
    final DialogActivity activity;

    InputDialogListener(final DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(final BaseDialog dialog, final int position, final String s) {
        this.activity.toast((CharSequence)("\u4f4d\u7f6e\uff1a" + position + "\uff0c\u6587\u672c\uff1a" + s));
    }

    @Override
    public void onCancel(final BaseDialog dialog) {
        this.activity.toast((CharSequence)"\u53d6\u6d88\u4e86");
    }
}
