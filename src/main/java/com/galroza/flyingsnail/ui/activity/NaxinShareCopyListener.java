/*
 * A dialog click handler. It copies the activity's serviceWechat value to the clipboard under the
 * label "text", shows the copy hint toast, and closes the dialog. serviceWechat is filled in by
 * NaxinServiceInfoCallback.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;

import app.http.ClipboardUtils;
import com.hjq.toast.ToastUtils;

class NaxinShareCopyListener implements BaseDialog.OnClickListener {
    final NaxinDetailActivity activity;

    NaxinShareCopyListener(NaxinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(BaseDialog dialog, View view) {
        ClipboardUtils.getInstance().copyText("text", activity.serviceWechat);
        ToastUtils.show(R.string.share_platform_copy_hint);
        dialog.dismiss();
    }
}
