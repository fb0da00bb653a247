/*
 * Shows a message dialog on the UI thread with the response's sub_msg text, a confirm button and
 * no cancel button. The dialog is not cancelable, and the confirm action is handled by
 * ConfirmDialogListener2.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class SubMsgDialogRunnable implements Runnable {

    final NaxinPayCallback owner;
    final JSONObject jsonObject;

    SubMsgDialogRunnable(NaxinPayCallback callback, JSONObject jsonobject) {
        owner = callback;
        jsonObject = jsonobject;
    }

    @Override
    public void run() {
        (new MessageDialog.Builder(owner.owner)).setTitle("\u63D0\u793A").setMessage(jsonObject.getString("sub_msg")).setConfirm(owner.owner.getString(R.string.common_confirm)).setCancel((CharSequence) null).setCancelable(false).setListener(new ConfirmDialogListener2(this)).show();
    }
}
