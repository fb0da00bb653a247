/*
 * Dial listener for NaxinDetailActivity's service dialog. It reads servicePhone when the tap
 * happens, so the number dialled is the one the activity holds at that moment.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.hjq.base.BaseDialog;

/**
 * Dials the service phone from the service dialog and closes it.
 */
class NaxinContractClickListener implements BaseDialog.OnClickListener {
    final NaxinDetailActivity activity;

    NaxinContractClickListener(NaxinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(BaseDialog dialog, View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.servicePhone));
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
