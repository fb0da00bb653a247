/*
 * Receives the nickname typed in an input dialog for SettingActivity and passes it to
 * uploadProfile, with null as the first argument.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.ui.dialog.InputDialog;

class NicknameListener implements InputDialog.ConfirmDialogListener {
    final SettingActivity activity;

    NicknameListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialog dialog, String nickname) {
        // Accepts up to 14 characters and also lets an empty name through; a 15-character name is
        // refused with a toast.
        if (nickname.length() < 15) {
            activity.uploadProfile(null, nickname);
        } else {
            activity.toast("昵称太长了哦~");
        }
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }
}
