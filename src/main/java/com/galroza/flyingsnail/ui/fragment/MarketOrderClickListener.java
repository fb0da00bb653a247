package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.net.module.MarketOrderBean;
import com.galroza.flyingsnail.ui.activity.LogisticsActivity;

class MarketOrderClickListener implements com.hjq.base.e_2.a_2 {
    final OrderListFragment fragment;

    MarketOrderClickListener(OrderListFragment fragment_) {
        fragment = fragment_;
    }

    @Override
    public void b(RecyclerView recyclerView, View view, int position) {
        // Opens logistics with type market and the order id of the clicked row; goodsAdapter data
        // must hold MarketOrderBean items.
        Intent intent = new Intent(fragment.getBaseActivity(), LogisticsActivity.class);
        intent.putExtra("type", "market");
        intent.putExtra("order_id", ((MarketOrderBean) fragment.goodsAdapter.getData().get(position)).getOrder().getOrder_id());
        fragment.startActivity(intent);
    }
}
