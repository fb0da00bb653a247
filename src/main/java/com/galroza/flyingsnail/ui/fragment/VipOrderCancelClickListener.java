/*
 * Asks the user to confirm cancelling the tapped order in a MessageDialog. The cancel work itself
 * is left to CancelOrderConfirmListener, which is given this handler and the row position.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class VipOrderCancelClickListener implements BaseAdapter.OnChildClickListener {
  final OrderListFragment fragment;

  VipOrderCancelClickListener(OrderListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * A tap asks for confirmation before cancelling. The dialog passes the tapped position on
   * to the confirm listener.
   */
  @Override public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
    MessageDialog.Builder builder =
        new MessageDialog.Builder(fragment.getAttachActivity()).setTitle("取消订单")
            .setMessage("是否确认取消此次订单")
            .setConfirm(fragment.getString(R.string.common_confirm))
            .setCancel(fragment.getString(R.string.common_cancel));
    // setCancelable returns a more general builder type, so the result is cast back to
    // MessageDialog.Builder to reach setListener. With false, the dialog is built as not
    // cancelable.
    MessageDialog.Builder messageDialogBuilder =
        (MessageDialog.Builder) builder.setCancelable(false);
        messageDialogBuilder.setListener(new CancelOrderConfirmListener(this, position)).show();
  }
}
