/*
 * Handles confirming receipt of a goods order. A tap shows a non-cancelable dialog, and
 * ConfirmReceiptListener, holding this listener and the row position, handles the answer.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.ui.dialog.MessageDialog;

class GoodsReceiveClickListener implements BaseAdapter.OnChildClickListener {

    final OrderListFragment fragment;

    GoodsReceiveClickListener(OrderListFragment f) {
        fragment = f;
    }

    /**
     * The position is fixed when the dialog opens, so the order list should not reload before the
     * user answers, or it may point at another row.
     */
    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        // Asks before confirming receipt. The clicked position is kept in ConfirmReceiptListener,
        // so nothing changes unless the user confirms.
        new MessageDialog.Builder(fragment.getAttachActivity())
        .setTitle("确认收货")
        .setMessage("请确认商品完好无损且数量无误后确认收货。")
                .setConfirm(fragment.getString(R.string.common_confirm)).setCancel(fragment.getString(R.string.common_cancel)).setCancelable(false)
                .setListener(new ConfirmReceiptListener(this, position))
                .show();
    }
}
