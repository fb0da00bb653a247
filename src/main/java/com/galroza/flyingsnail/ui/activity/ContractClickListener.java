/*
 * Handles the confirm tap of VipGoodsDetialActivity's service dialog: it opens the dialer
 * prefilled with the activity's servicePhone, so the user still places the call, and then
 * dismisses the dialog.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.hjq.base.BaseDialog;

class ContractClickListener implements BaseDialog.OnClickListener {
    final VipGoodsDetialActivity activity;

    ContractClickListener(VipGoodsDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(BaseDialog dialog, View view) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.servicePhone)));
        dialog.dismiss();
    }
}
