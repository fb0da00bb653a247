/*
 * Applies one order page to OrdersFragment on the UI thread. It stores total_page as pageIndex for
 * load-more and fills the count, payment and commission totals. It then replaces or extends the
 * list, picks the empty or complete state, and hides the loading dialog.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

class OrderUpdateRunnable implements Runnable {
    final OrdersCallback owner;
    final JSONObject json;
    final List list;

    OrderUpdateRunnable(OrdersCallback owner, JSONObject json, List list) {
        this.owner = owner;
        this.json = json;
        this.list = list;
    }

    @Override
    public void run() {
        owner.owner.pageIndex = json.getInteger("total_page");

        // 总订单数
        owner.owner.tv_order_count.setText(json.getString("total_order"));
        // 订单总付款
        owner.owner.tv_price.setText(json.getString("total_pay"));
        // 总佣金
        owner.owner.tv_yg.setText(json.getString("total_comm"));

        // The callback's page, not the fragment's startPage, decides the clearing; page 1 replaces
        // the list.
        if (owner.page == 1) owner.owner.adapter.clearData();

        // A null list leaves the adapter as it is, so page 1 with a null list ends in the empty
        // state.
        if (list != null) owner.owner.adapter.addData(list);
        if (owner.owner.adapter.getItemCount() == 0) owner.owner.showEmpty();
        else owner.owner.showComplete();
        owner.owner.hideDialog();
    }
}
