/*
 * Child-tap handler for order rows that reads the tapped row's order number through
 * OrderListFragment's adapter and hands it to the system clipboard.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.R;

import com.hjq.toast.ToastUtils;

/**
 * Copies the row's order number to the clipboard and confirms with a toast.
 */
class VipOrderCopyClickListener implements com.hjq.base.BaseAdapter.OnChildClickListener {

    final OrderListFragment owner;

    VipOrderCopyClickListener(OrderListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        ClipboardManager clipboard = owner.getSystemService(ClipboardManager.class);
        // position indexes the adapter's data list directly, so it must be below getData().size()
        // or get throws. The label "text" is only the clip's description, not the copied content.
        ClipData clip = ClipData.newPlainText("text", owner.orderAdapter.getData().get(position).getNo());
        clipboard.setPrimaryClip(clip);
        ToastUtils.show(R.string.share_platform_copy_hint);
    }
}
