/*
 * Copies the tapped row's content text from the platform adapter to the system clipboard as plain
 * text with the label "text", then shows a toast confirming the copy.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.R;

/**
 * 拷贝列表文案点击按钮监听器
 */
class ProductCopyContentClickListener implements BaseAdapter.OnChildClickListener {

    /**
     * 所属外部类
     */
    final TabFragment fragment;

    /**
     * 构造
     * @param _fragment 所属外部类
     */
    ProductCopyContentClickListener(TabFragment _fragment) {
        this.fragment = _fragment;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        ClipboardManager cm = fragment.getSystemService(ClipboardManager.class);

        // The row is looked up by adapter position in platformAdapter's data list, so the position
        // must be within that list.
        ClipData mClipData = ClipData.newPlainText("text", fragment.platformAdapter.getData().get(position).getContent());
        cm.setPrimaryClip(mClipData);
        com.hjq.toast.ToastUtils.show(R.string.share_platform_copy_hint);
    }
}
