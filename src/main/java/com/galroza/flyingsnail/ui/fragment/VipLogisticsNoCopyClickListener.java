/*
 * Handles a child tap on an order row by putting that row's express number on the clipboard as
 * plain text labelled "text", then showing a copy toast. The order is read from
 * OrderListFragment's adapter data by the tapped position.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.net.module.OrderBean;

import com.hjq.toast.ToastUtils;

class VipLogisticsNoCopyClickListener implements com.hjq.base.BaseAdapter.OnChildClickListener {

    final OrderListFragment orderFragment;

    VipLogisticsNoCopyClickListener(OrderListFragment fragment) {
        this.orderFragment = fragment;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        // Copies the express number of the tapped row. The position must be inside the adapter's
        // data, or get throws.
        orderFragment.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("text", ((OrderBean)orderFragment.orderAdapter.getData().get(position)).getExpress_no()));
        // The toast follows the clipboard call without checking the copied value, so it also shows
        // when the express number is empty.
        ToastUtils.show(R.string.share_platform_copy_hint);
    }
}
