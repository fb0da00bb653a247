/*
 * Handles the two buttons of a message dialog for the activity reached through the task's holder.
 * Cancel finishes that activity; confirm starts BindAlipayActivity and leaves the current activity
 * open.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class DialogActionListener2 implements MessageDialog.DialogButtonListener
{
    final WithdrawInfoTask owner;
    
    DialogActionListener2(final WithdrawInfoTask owner) {
        this.owner = owner;
    }
    
    @Override
    public void onCancel(final BaseDialog dialog) {
        this.owner.holder.activity.finish();
    }
    
    @Override
    public void onConfirm(final BaseDialog dialog) {
        this.owner.holder.activity.startActivity(BindAlipayActivity.class);
    }
}
