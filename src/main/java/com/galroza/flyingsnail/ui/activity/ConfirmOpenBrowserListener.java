/*
 * Confirm button of the authorization message dialog: marks the outer activity as needing a
 * refresh and opens the browser at the url found under data in the task's response JSON; cancel
 * does nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseDialog;

import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class ConfirmOpenBrowserListener implements MessageDialog.DialogButtonListener {
    final ShowAuthDialogTask holder;

    ConfirmOpenBrowserListener(ShowAuthDialogTask showAuthDialogTask) {
        holder = showAuthDialogTask;
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        holder.outer.activity.needRefresh = true;
        BrowserActivity.start(holder.outer.activity, holder.data.getJSONObject("data").getString("url"));
    }

    @Override
    public void onCancel(BaseDialog dialog) {

    }
}
