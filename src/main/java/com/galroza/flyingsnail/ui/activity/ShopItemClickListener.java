/*
 * Opens HomeGoodsDetailActivity for the tapped shop item, passing type 1, its item_id and its
 * coupon price.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

class ShopItemClickListener implements BaseAdapter.OnItemClickListener {

    final ShopActivity activity;

    ShopItemClickListener(ShopActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(activity, HomeGoodsDetailActivity.class);
        intent.putExtra("type",1);
        intent.putExtra("item_id",activity.adapter.getItem(position).getItem_id());
        // The key is spelled "conpon_price", and the detail screen must read that exact key to get
        // the value.
        intent.putExtra("conpon_price",activity.adapter.getItem(position).getCoupon_price());
        activity.startActivity(intent);
    }
}
