package com.galroza.flyingsnail.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.OrderBean;

import app.toast.core.ToastHelper;

/**
 * Copies the order number at the tapped position to the clipboard, labelled "text", then shows the
 * copied hint.
 */
class OrderNoCopyListener implements com.hjq.base.e_2.a_2 {
    final OrdersFragment owner;

    OrderNoCopyListener(OrdersFragment ordersFragment) {
        this.owner = ordersFragment;
    }

    @Override
    public void b(RecyclerView recyclerView, View itemView, int position) {
        owner.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("text", ((OrderBean) owner.adapter.d().get(position)).getNo()));
        ToastHelper.show(R.string.share_platform_copy_hint);

    }
}
