/*
 * Copies the tapped order's number to the system clipboard, reading the order from the owning
 * fragment's adapter at that position, and shows a toast confirming the copy.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.OrderBean;

import com.hjq.toast.ToastUtils;

class OrderNoCopyListener implements com.hjq.base.BaseAdapter.OnChildClickListener {
    final OrdersFragment owner;

    OrderNoCopyListener(OrdersFragment ordersFragment) {
        this.owner = ordersFragment;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        // The cast to OrderBean requires the adapter to hold orders; the clip label is the fixed
        // text "text".
        owner.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("text", ((OrderBean) owner.adapter.getData().get(position)).getNo()));
        ToastUtils.show(R.string.share_platform_copy_hint);

    }
}
