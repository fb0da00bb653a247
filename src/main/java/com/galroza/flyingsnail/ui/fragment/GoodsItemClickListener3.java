/*
 * Opens ShoppingDetailActivity when a goods row of ShoppingFeaturedFragment is tapped. The item at
 * the tapped position in shoppingAdapter is cast to GoodsBean, so any other item type throws
 * ClassCastException. That item's id is passed as the "item_id" extra.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.net.module.GoodsBean;
import com.galroza.flyingsnail.ui.activity.ShoppingDetailActivity;

class GoodsItemClickListener3 implements com.hjq.base.BaseAdapter.OnItemClickListener {
    final ShoppingFeaturedFragment owner;

    GoodsItemClickListener3(ShoppingFeaturedFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(owner.getAttachActivity(), ShoppingDetailActivity.class);
        intent.putExtra("item_id", ((GoodsBean) owner.shoppingAdapter.getItem(position)).getId());
        owner.startActivity(intent);
    }
}
