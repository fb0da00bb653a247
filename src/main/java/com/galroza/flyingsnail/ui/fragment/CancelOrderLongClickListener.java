package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.e_2;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class CancelOrderLongClickListener implements e_2.a_2 {
  final OrderListFragment fragment;

  CancelOrderLongClickListener(OrderListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * A long press asks for confirmation before cancelling. The dialog passes the tapped position on
   * to the confirm listener.
   */
  @Override public void b(RecyclerView recyclerView, View itemView, int position) {
    MessageDialog.MessageDialogBuilder builder =
        new MessageDialog.MessageDialogBuilder(fragment.getHostActivity()).setTitle("取消订单")
            .setMessage("是否确认取消此次订单")
            .setConfirmText(fragment.getString(R.string.common_confirm))
            .setCancelText(fragment.getString(R.string.common_cancel));
    MessageDialog.MessageDialogBuilder messageDialogBuilder =
        (MessageDialog.MessageDialogBuilder) builder.b(false);
        messageDialogBuilder.setListener(new CancelOrderConfirmListener(this, position)).i();
  }
}
