/*
 * Opens ShoppingDetailActivity for a tapped row of the activity's miaoshaAdapter, passing that
 * row's item id as the item_id extra.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

class MarketMiaoshaItemClickListener2 implements BaseAdapter.OnItemClickListener {
    final MarketMiaoshaActivity activity;

    MarketMiaoshaItemClickListener2(MarketMiaoshaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(activity, ShoppingDetailActivity.class);
        // position indexes the adapter's current data, so the adapter must still hold the list the
        // tapped row was drawn from.
        intent.putExtra("item_id", activity.miaoshaAdapter.getItem(position).getItem_id());
        activity.startActivity(intent);
    }
}
