/*
 * Item-tap handler for MiaoshaActivity's goods list. It starts HomeGoodsDetailActivity with the
 * tapped item's id, the type and its coupon price.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

class MiaoshaGoodsClickListener implements BaseAdapter.OnItemClickListener {
    final MiaoshaActivity activity;

    MiaoshaGoodsClickListener(MiaoshaActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the tapped flash-sale item as a Taobao detail (type 1) with its coupon price.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(activity, HomeGoodsDetailActivity.class);
        // position indexes goodsAdapter directly, so it must refer to the list currently shown;
        // both extras read the same adapter item.
        intent.putExtra("item_id", activity.goodsAdapter.getItem(position).getItem_id());
        intent.putExtra("type", 1);
        intent.putExtra("conpon_price", activity.goodsAdapter.getItem(position).getCoupon_price());
        activity.startActivity(intent);
    }
}
