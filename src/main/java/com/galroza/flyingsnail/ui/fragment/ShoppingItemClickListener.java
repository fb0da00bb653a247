/*
 * Item tap handler that opens ShoppingDetailActivity for the tapped product, passing its item_id
 * read from the fragment's miaosha adapter at that position.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.net.module.MarketMiaoshaBean;
import com.galroza.flyingsnail.ui.activity.ShoppingDetailActivity;

class ShoppingItemClickListener implements com.hjq.base.BaseAdapter.OnItemClickListener {
    final ShoppingFeaturedFragment owner;

    ShoppingItemClickListener(ShoppingFeaturedFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(owner.getAttachActivity(), ShoppingDetailActivity.class);
        // The adapter item is cast to MarketMiaoshaBean, so that adapter must hold such beans.
        intent.putExtra("item_id", ((MarketMiaoshaBean) owner.miaoshaAdapter.getItem(position)).getItem_id());
        owner.startActivity(intent);

    }
}
