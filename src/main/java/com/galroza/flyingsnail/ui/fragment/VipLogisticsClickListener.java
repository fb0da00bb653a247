/*
 * A child click on a VIP order row opens LogisticsActivity with type "vip" and the order_id of the
 * row at that position in orderAdapter's data.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.ui.activity.LogisticsActivity;

class VipLogisticsClickListener implements com.hjq.base.BaseAdapter.OnChildClickListener {
    final OrderListFragment owner;

    VipLogisticsClickListener(OrderListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(owner.getAttachActivity(), LogisticsActivity.class);
        // The type is passed as the string "vip", so the receiving screen reads it as a string
        // extra.
        intent.putExtra("type", "vip");
        intent.putExtra("order_id", owner.orderAdapter.getData().get(position).getOrder_id());
        owner.startActivity(intent);
    }
}
