/*
 * Opens HomeGoodsDetailActivity for a tapped FreeActivity goods row. It passes type 1, plus the
 * item id and coupon price of the adapter item at that position.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

class FreeItemClickListener implements BaseAdapter.OnItemClickListener {
    final FreeActivity activity;

    FreeItemClickListener(FreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
    Intent intent = new Intent(activity, HomeGoodsDetailActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("item_id", activity.adapter.getItem(position).getItem_id());
        // The extra key is spelled conpon_price, and the detail screen reads extras by that exact
        // key.
        intent.putExtra("conpon_price", activity.adapter.getItem(position).getCoupon_price());
        activity.startActivity(intent);
    }
}
