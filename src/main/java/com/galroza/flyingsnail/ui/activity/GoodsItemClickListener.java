/*
 * Turns a tap on a goods row into a launch of HomeGoodsDetailActivity, reaching the activity
 * through owner.owner.activity and copying its platformType plus the tapped item's id and coupon
 * price into the intent.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.net.module.GoodsBean;

import java.util.List;

class GoodsItemClickListener implements BaseAdapter.OnItemClickListener {

    final List<GoodsBean> goods;
    final HomeGoodsListUpdater owner;

    GoodsItemClickListener(HomeGoodsListUpdater owner, List<GoodsBean> goods) {
        this.owner = owner;
        this.goods = goods;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(this.owner.owner.activity, HomeGoodsDetailActivity.class);
        intent.putExtra("type", this.owner.owner.activity.platformType);
        // The adapter position indexes the goods list directly, so that list must hold the same
        // items in the same order as the adapter.
        intent.putExtra("item_id", this.goods.get(position).getItem_id());
        intent.putExtra("conpon_price", this.goods.get(position).getCoupon_price());
        this.owner.owner.activity.startActivity(intent);
    }
}
