package com.galroza.flyingsnail.ui.fragment;

import com.hjq.base.g_2;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class ConfirmReceiptListener implements MessageDialog.DialogButtonListener {

    final ReceiptDialogClickListener owner;

    final int position;

    ConfirmReceiptListener(ReceiptDialogClickListener l, int position) {
        owner = l;
        this.position = position;
    }

    @Override
    public void onCancel(g_2 dialog) {

    }

    @Override
    public void onConfirm(g_2 dialog) {
        // The order is read from the adapter's list only when confirm is pressed, using the
        // position captured at click time.
        owner.fragment.confirmReceipt(owner.fragment.goodsAdapter.d().get(position).getOrder().getOrder_id());
    }
}
