package com.galroza.flyingsnail.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.DatabaseBean;

class CopyAndShareClickListener implements View.OnClickListener {
    final ShareMenuClickListener owner;
    final int position;
    final com.hjq.base.g_2 dialog;

    CopyAndShareClickListener(ShareMenuClickListener shareMenuClickListener, int i, com.hjq.base.g_2 baseDialog) {
        owner = shareMenuClickListener;
        position = i;
        dialog = baseDialog;
    }

    @Override
    public void onClick(View view) {
        // Copies the text and shows the hint first. The image download and share then run on a new
        // thread so they don't block the UI, and the dialog closes without waiting.
        ClipboardManager copy = owner.fragment.b(ClipboardManager.class);
        copy.setPrimaryClip(ClipData.newPlainText("text", ((DatabaseBean) owner.fragment.detailAdapter.d().get(position)).getContent()));
        d.b.a.m.b(R.string.share_platform_copy_hint);
        new Thread(new ShareImageRunnable(this)).start();
        dialog.dismiss();
    }
}
