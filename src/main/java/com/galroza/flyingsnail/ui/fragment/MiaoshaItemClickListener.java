/*
 * Opens the goods detail screen for a tapped flash-sale item. It passes the item id, a type of 1
 * and the coupon price as extras.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.ui.activity.HomeGoodsDetailActivity;

class MiaoshaItemClickListener implements com.hjq.base.BaseAdapter.OnItemClickListener {

    final HomeJingxuanFragment owner;

    MiaoshaItemClickListener(HomeJingxuanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(owner.getAttachActivity(), HomeGoodsDetailActivity.class);

        intent.putExtra("item_id", owner.miaoshaAdapter.getItem(position).getItem_id());
        intent.putExtra("type", 1);
        // The extra key is spelled conpon_price, and the detail screen must read exactly that key.
        intent.putExtra("conpon_price",owner.miaoshaAdapter.getItem(position).getCoupon_price());//传递优惠券的大小
        owner.startActivity(intent);
    }
}
