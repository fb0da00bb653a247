/*
 * Dialog button handler that copies the chosen moment's text to the clipboard, shows a toast,
 * starts ShareMultiImagesRunnable on a new thread and closes the dialog.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.FaquanYouxuanBean;

import com.hjq.toast.ToastUtils;

class ShareCopyClickListener implements View.OnClickListener {
    final ProductShareMenuClickListener fragment;
    final int position;
    final com.hjq.base.BaseDialog dialog;

    ShareCopyClickListener(ProductShareMenuClickListener productShareMenuClickListener, int position, com.hjq.base.BaseDialog dialog) {
        this.fragment = productShareMenuClickListener;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The moment is read from the platform adapter at the stored position, reached through the
        // menu listener's fragment.
        fragment.fragment.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("text", ((FaquanYouxuanBean.MomentBean) fragment.fragment.platformAdapter.getData().get(position)).getContent()));
        ToastUtils.show(R.string.share_platform_copy_hint);
        // A separate thread keeps the runnable's file work off the UI thread; the dialog is
        // dismissed without waiting for it.
        Thread thread = new Thread(new ShareMultiImagesRunnable(this));
        thread.start();
        dialog.dismiss();


    }
}
