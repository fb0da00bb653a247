package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.net.module.MarketOrderBean;

//进去订单详情
class OrderDetailClickListener implements BaseAdapter.OnChildClickListener {
   final OrderListFragment fragment;

    OrderDetailClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        fragment.showOrderDetail(((MarketOrderBean)fragment.goodsAdapter.getData().get(position)).getOrder().getOrder_id());
    }
}
