/*
 * Sends a tap on a goods order's logistics button to LogisticsActivity. That page gets the row's
 * order id and a type string through intent extras.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.net.module.MarketOrderBean;
import com.galroza.flyingsnail.ui.activity.LogisticsActivity;

class GoodsLogisticsClickListener implements com.hjq.base.BaseAdapter.OnChildClickListener {
    /**
     * The fragment is read at click time, so the position indexes goodsAdapter's current list.
     */
    final OrderListFragment fragment;

    GoodsLogisticsClickListener(OrderListFragment fragment_) {
        fragment = fragment_;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View view, int position) {
        // Opens logistics with type market and the order id of the clicked row; goodsAdapter data
        // must hold MarketOrderBean items.
        Intent intent = new Intent(fragment.getAttachActivity(), LogisticsActivity.class);
        // This "type" extra is a string, unlike the integer type extras sent to the goods detail
        // page.
        intent.putExtra("type", "market");
        intent.putExtra("order_id", ((MarketOrderBean) fragment.goodsAdapter.getData().get(position)).getOrder().getOrder_id());
        fragment.startActivity(intent);
    }
}
