package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row child click cancels that row's order, looked up by adapter position.
 */
class OrderClickListener implements com.hjq.base.e_2.a_2 {

    final OrderListFragment owner;

    OrderClickListener(OrderListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void b(RecyclerView recyclerView, View itemView, int position) {
        owner.cancelOrder(owner.orderAdapter.getItem(position).getOrder_id());
    }
}
