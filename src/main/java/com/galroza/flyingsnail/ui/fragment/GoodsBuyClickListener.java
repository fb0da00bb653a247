/*
 * Starts payment for a goods order row by passing that row's order id to the fragment's static
 * payment helper.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.net.module.MarketOrderBean;

class GoodsBuyClickListener implements com.hjq.base.BaseAdapter.OnChildClickListener {
    final OrderListFragment fragment;

    GoodsBuyClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View view, int position) {
        // The goodsAdapter data must hold MarketOrderBean items, or this cast fails.
        OrderListFragment.accessPayWithAlipay(fragment, ((MarketOrderBean) fragment.goodsAdapter.getData().get(position)).getOrder().getOrder_id());
    }
}
