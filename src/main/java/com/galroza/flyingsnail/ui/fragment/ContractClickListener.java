/*
 * Opens the phone dialer prefilled with the fragment's service number from a dialog button, then
 * closes the dialog.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.hjq.base.BaseDialog;

class ContractClickListener implements BaseDialog.OnClickListener {

    final ShareFragment fragment;

    ContractClickListener(ShareFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(BaseDialog dialog, View view) {
        // ACTION_DIAL only fills in the number; the user still has to place the call.
        fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fragment.servicePhone)));
        dialog.dismiss();
    }
}
