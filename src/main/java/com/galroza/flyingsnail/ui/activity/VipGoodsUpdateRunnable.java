/*
 * Fills VipGoodsActivity on the UI thread. The header view is attached to the single-goods list,
 * double goods go into the header adapter, and single goods go into the main adapter before the
 * dialog is hidden.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import java.util.List;

class VipGoodsUpdateRunnable implements Runnable {
    final VipGoodsCallback outer;
    final List doubleGoods;
    final List singleGoods;

    VipGoodsUpdateRunnable(VipGoodsCallback vipGoodsCallback, List doubleGoods, List singleGoods) {
        this.outer = vipGoodsCallback;
        this.doubleGoods = doubleGoods;
        this.singleGoods = singleGoods;
    }

    @Override
    public void run() {
        outer.activity.rv_single.addHeaderView(outer.activity.headerView);
        outer.activity.headerAdapter.addData(doubleGoods);
        // The adapter's count after adding decides visibility; for example, an empty double list
        // with no earlier items hides rvHeader.
        if (outer.activity.headerAdapter.getItemCount() == 0) {
            outer.activity.rvHeader.setVisibility(View.GONE);
        } else {
            outer.activity.rvHeader.setVisibility(View.VISIBLE);
        }

        outer.activity.adapter.addData(singleGoods);
        outer.activity.hideDialog();
    }
}
