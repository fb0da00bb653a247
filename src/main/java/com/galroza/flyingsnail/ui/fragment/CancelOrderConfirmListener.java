package com.galroza.flyingsnail.ui.fragment;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

/**
 * Confirm handler for the cancel-order dialog. The position is taken at the tap, but the
 * adapter item at that position is read only when the user confirms.
 */
class CancelOrderConfirmListener implements MessageDialog.DialogButtonListener {
  private final int position;
  final VipOrderCancelClickListener outer;

  CancelOrderConfirmListener(VipOrderCancelClickListener outer, int position) {
    this.outer = outer;
    this.position = position;
  }

  @Override public void onConfirm(BaseDialog dialog) {

    OrderListFragment.accessApplyRefund(outer.fragment, outer.fragment.orderAdapter.getItem(position).getOrder_id());
  }

  @Override public void onCancel(BaseDialog dialog) {
  }
}
