/*
 * Dialog button handler that copies the activity's serviceWechat value to the clipboard, shows the
 * copy hint toast, then closes the dialog. The field is read on each click, so the copied text is
 * whatever the activity holds at that moment.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;

import app.http.ClipboardUtils;

import com.hjq.toast.ToastUtils;

class CopyTextClickListener implements BaseDialog.OnClickListener {
    final VipGoodsDetialActivity activity;

    CopyTextClickListener(VipGoodsDetialActivity vipGoodsDetialActivity) {
        activity = vipGoodsDetialActivity;
    }

    @Override
    public void onClick(BaseDialog dialog, View view) {
        ClipboardUtils.getInstance().copyText("text", activity.serviceWechat);
        ToastUtils.show(R.string.share_platform_copy_hint);
        dialog.dismiss();
    }
}
