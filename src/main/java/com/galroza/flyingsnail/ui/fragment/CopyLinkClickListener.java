package com.galroza.flyingsnail.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.hjq.base.g_2;
import com.galroza.flyingsnail.R;

import d.b.a.m;

class CopyLinkClickListener implements g_2.h {

    final ShareFragment fragment;

    CopyLinkClickListener(ShareFragment f) {
        fragment = f;
    }

    @Override
    public void a(g_2 dialog, View view) {
        ClipboardManager cm = fragment.b(ClipboardManager.class);
        // The clip is labelled "url", but the copied text is serviceWechat as last stored by
        // ServiceInfoCallback.
        cm.setPrimaryClip(ClipData.newPlainText("url", fragment.serviceWechat));
        m.b(R.string.share_platform_copy_hint);//复制成功哦
        dialog.dismiss();
    }
}
