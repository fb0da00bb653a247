package com.galroza.flyingsnail.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.e_2;
import com.galroza.flyingsnail.R;

/**
 * 拷贝列表文案点击按钮监听器
 */
class CopyContentClickListener implements e_2.a_2 {

    /**
     * 所属外部类
     */
    final TabFragment fragment;

    /**
     * 构造
     * @param _fragment 所属外部类
     */
    CopyContentClickListener(TabFragment _fragment) {
        this.fragment = _fragment;
    }

    @Override
    public void b(RecyclerView recyclerView, View itemView, int position) {
        ClipboardManager cm = fragment.getSystemService(ClipboardManager.class);

        // Copies this row's content to the clipboard as plain text labelled "text", replacing the
        // previous clip.
        ClipData mClipData = ClipData.newPlainText("text", fragment.platformAdapter.d().get(position).getContent());
        cm.setPrimaryClip(mClipData);
        d.b.a.m.b(R.string.share_platform_copy_hint);
    }
}
