package com.galroza.flyingsnail.ui.fragment;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.net.module.MarketOrderBean;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class OrderCancelConfirmListener implements MessageDialog.DialogButtonListener {
   final OrderItemClickListener outer;

   final int position;

    OrderCancelConfirmListener(OrderItemClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onConfirm(BaseDialog gAlertDialog) {
        outer.fragment.cancelOrder(((MarketOrderBean) (outer.fragment.goodsAdapter.getData().get(position))).getOrder().getOrder_id());
    }

    @Override
    public void onCancel(BaseDialog gAlertDialog) {

    }
}
