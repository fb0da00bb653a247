/*
 * Submits the withdrawal first, then dismisses the activity's noticeDialog.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

class WithdrawDismissListener implements View.OnClickListener {

    final WithdrawActivity activity;

    WithdrawDismissListener(WithdrawActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitWithdraw();
        activity.noticeDialog.dismiss();
    }
}
