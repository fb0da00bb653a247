/*
 * Confirmation handler for cancelling a goods order. Confirming looks up the order at the stored
 * adapter position and passes its order_id to OrderListFragment.accessDeleteOrder, while
 * cancelling does nothing.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.net.module.MarketOrderBean;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class OrderCancelConfirmListener implements MessageDialog.DialogButtonListener {
   final GoodsCancelClickListener outer;

   final int position;

    OrderCancelConfirmListener(GoodsCancelClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onConfirm(BaseDialog gAlertDialog) {
        // The index is resolved against the adapter's data when confirm is pressed, not when the
        // dialog opened.
        OrderListFragment.accessDeleteOrder(outer.fragment, ((MarketOrderBean) (outer.fragment.goodsAdapter.getData().get(position))).getOrder().getOrder_id());
    }

    @Override
    public void onCancel(BaseDialog gAlertDialog) {

    }
}
