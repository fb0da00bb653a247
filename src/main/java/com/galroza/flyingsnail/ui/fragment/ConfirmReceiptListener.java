/*
 * Confirm-button handler for an order-receipt dialog. Confirm looks up the order id of the row at
 * the captured position and calls OrderListFragment.accessConfirmReceipt, and cancel does nothing.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class ConfirmReceiptListener implements MessageDialog.DialogButtonListener {

    final GoodsReceiveClickListener owner;

    final int position;

    ConfirmReceiptListener(GoodsReceiveClickListener l, int position) {
        owner = l;
        this.position = position;
    }

    @Override
    public void onCancel(BaseDialog dialog) {

    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        // The row is read at confirm time, so the adapter data must still hold that position when
        // the user confirms.
        OrderListFragment.accessConfirmReceipt(owner.fragment, owner.fragment.goodsAdapter.getData().get(position).getOrder().getOrder_id());
    }
}
