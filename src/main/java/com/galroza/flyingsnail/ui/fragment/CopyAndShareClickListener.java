/*
 * Handles a tap in the share dialog. It copies the text content of the adapter item at the stored
 * position to the clipboard, shows a hint toast, starts the image share on a separate thread and
 * closes the dialog.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.DatabaseBean;

class CopyAndShareClickListener implements View.OnClickListener {
    final ShareMenuClickListener owner;
    final int position;
    final com.hjq.base.BaseDialog dialog;

    CopyAndShareClickListener(ShareMenuClickListener shareMenuClickListener, int i, com.hjq.base.BaseDialog baseDialog) {
        owner = shareMenuClickListener;
        position = i;
        dialog = baseDialog;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager copy = owner.fragment.getSystemService(ClipboardManager.class);
        // The clip is labelled "text", and its value is the item's getContent() read from the
        // fragment's detailAdapter list at position.
        copy.setPrimaryClip(ClipData.newPlainText("text", ((DatabaseBean) owner.fragment.detailAdapter.getData().get(position)).getContent()));
        com.hjq.toast.ToastUtils.show(R.string.share_platform_copy_hint);
        // The share work runs on its own new thread, and dismiss() below closes the dialog without
        // waiting for it.
        new Thread(new ShareImageRunnable(this)).start();
        dialog.dismiss();
    }
}
