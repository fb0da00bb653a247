/*
 * Confirming the dialog starts a Platform.WECHAT login through UmengHelper, with a
 * PhoneLoginListener bound to the activity reached via owner.callback. Cancelling does nothing.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;
import com.galroza.umeng.Platform;
import com.galroza.umeng.UmengHelper;

class WechatLoginConfirmListener implements MessageDialog.DialogButtonListener {

    final LoginResultRunnable owner;

    WechatLoginConfirmListener(LoginResultRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        UmengHelper.login(owner.callback.activity, Platform.WECHAT, new PhoneLoginListener(owner.callback.activity));
    }

    @Override
    public void onCancel(BaseDialog dialog) {

    }
}
