package com.galroza.flyingsnail.ui.fragment;

import com.hjq.base.g_2;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

/**
 * Confirm handler for the cancel-order dialog. The position is taken at long press, but the
 * adapter item at that position is read only when the user confirms.
 */
class CancelOrderConfirmListener implements MessageDialog.DialogButtonListener {
  private final int position;
  final CancelOrderLongClickListener outer;

  CancelOrderConfirmListener(CancelOrderLongClickListener outer, int position) {
    this.outer = outer;
    this.position = position;
  }

  @Override public void onConfirm(g_2 dialog) {

    outer.fragment.cancelOrder(outer.fragment.orderAdapter.c(position).getOrder_id());
  }

  @Override public void onCancel(g_2 dialog) {
  }
}
