/*
 * Copies the text content of a tapped detail item to the system clipboard, then shows a toast
 * confirming the copy.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter.OnChildClickListener;
import com.galroza.flyingsnail.R;
import com.hjq.toast.ToastUtils;

class CopyContentClickListener implements OnChildClickListener {
    final TabFragment fragment;

    CopyContentClickListener(TabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, final int position) {
        ClipboardManager cm = fragment.getSystemService(ClipboardManager.class);
        // The click position indexes detailAdapter's data directly. The label is only a
        // description of the clip; the content string is what gets pasted.
        ClipData mClipData = ClipData.newPlainText("text", fragment.detailAdapter.getData().get(position).getContent());
        cm.setPrimaryClip(mClipData);

        ToastUtils.show(R.string.share_platform_copy_hint);
    }
}
