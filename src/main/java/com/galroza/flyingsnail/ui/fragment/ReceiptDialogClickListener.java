package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.e_2;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class ReceiptDialogClickListener implements e_2.a_2 {

    final OrderListFragment fragment;

    ReceiptDialogClickListener(OrderListFragment f) {
        fragment = f;
    }

    @Override
    public void b(RecyclerView recyclerView, View itemView, int position) {
        // Asks before confirming receipt. The clicked position is kept in ConfirmReceiptListener,
        // so nothing changes unless the user confirms.
        new MessageDialog.MessageDialogBuilder(fragment.l())
        .setTitle("确认收货")
        .setMessage("请确认商品完好无损且数量无误后确认收货。")
                .setConfirm(fragment.getString(R.string.common_confirm)).a(fragment.getString(R.string.common_cancel)).b(false)
                .setListener(new ConfirmReceiptListener(this, position))
                .i();
    }
}
