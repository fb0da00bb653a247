/*
 * Asks the user to confirm cancelling a goods order. The clicked position goes to
 * OrderCancelConfirmListener, which receives the dialog's answer.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class GoodsCancelClickListener implements BaseAdapter.OnChildClickListener {
   final OrderListFragment fragment;

    GoodsCancelClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        // Because the dialog is not cancelable, back or outside taps do not close it, and the user
        // must choose confirm or cancel.
        new MessageDialog.Builder(fragment.getAttachActivity())
                .setTitle("取消订单")
                .setMessage("是否确认取消此次订单")
                .setConfirm(fragment.getString(R.string.common_confirm))
                .setCancel(fragment.getString(R.string.common_cancel))
                .setCancelable(false)
                .setListener(new OrderCancelConfirmListener(this, position))
                .show();
    }
}
