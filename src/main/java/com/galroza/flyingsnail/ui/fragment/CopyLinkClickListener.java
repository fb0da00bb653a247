/*
 * Dialog click handler that copies the fragment's serviceWechat value to the system clipboard
 * under the label url. It then shows a copied toast and closes the dialog.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;

import com.hjq.toast.ToastUtils;

class CopyLinkClickListener implements BaseDialog.OnClickListener {

    final ShareFragment fragment;

    CopyLinkClickListener(ShareFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(BaseDialog dialog, View view) {
        ClipboardManager cm = fragment.getSystemService(ClipboardManager.class);
        // The copied text is whatever serviceWechat holds at the moment of the click.
        cm.setPrimaryClip(ClipData.newPlainText("url", fragment.serviceWechat));
        ToastUtils.show(R.string.share_platform_copy_hint);//复制成功哦
        dialog.dismiss();
    }
}
