package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row child click pays for that row's order, looked up by adapter position. OrderListFragment's
 * cancelOrder posts it to vipOrderPay, and VipOrderPayCallback opens Alipay.
 */
class VipOrderPayClickListener implements com.hjq.base.BaseAdapter.OnChildClickListener {

    final OrderListFragment owner;

    VipOrderPayClickListener(OrderListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        owner.cancelOrder(owner.orderAdapter.getItem(position).getOrder_id());
    }
}
