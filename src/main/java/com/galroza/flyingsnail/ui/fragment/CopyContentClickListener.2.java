package com.galroza.flyingsnail.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.e_2.a_2;
import com.galroza.flyingsnail.R;
import app.util.ToastUtils;

/**
 * Copies the tapped item's content to the clipboard as plain text labelled "text", then shows a
 * hint toast. It runs synchronously, without a thread.
 */
class CopyContentClickListener implements a_2 {
    final TabFragment fragment;

    CopyContentClickListener(TabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(RecyclerView recyclerView, View itemView, final int position) {
        ClipboardManager cm = fragment.b(ClipboardManager.class);
        ClipData mClipData = ClipData.newPlainText("text", fragment.detailAdapter.d().get(position).getContent());
        cm.setPrimaryClip(mClipData);

        ToastUtils.show(R.string.share_platform_copy_hint);
    }
}
