package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseDialog;

import com.galroza.flyingsnail.ui.dialog.ConfirmDialog;

class ConfirmOpenBrowserListener implements ConfirmDialog.DialogButtonListener {
    final ShowAuthDialogTask holder;

    ConfirmOpenBrowserListener(ShowAuthDialogTask showAuthDialogTask) {
        holder = showAuthDialogTask;
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        // The flag is set before the browser starts. The URL comes from the "data" object nested
        // inside the held response.
        holder.outer.owner.browserOpened = true;
        BrowserActivity.start(holder.outer.owner, holder.data.getJSONObject("data").getString("url"));
    }

    @Override
    public void onCancel(BaseDialog dialog) {

    }
}
