/*
 * Opens ShoppingDetailActivity for a tapped search result, passing the id of the GoodsBean at that
 * position as "item_id".
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.net.module.GoodsBean;

class MarketItemClickListener implements BaseAdapter.OnItemClickListener {
    final MarketSearchActivity activity;

    MarketItemClickListener(MarketSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView parent, View itemView, int position) {
        Intent intent = new Intent(activity, ShoppingDetailActivity.class);
        // The cast requires every searchAdapter item to be a GoodsBean; any other type throws
        // ClassCastException.
        intent.putExtra("item_id", ((GoodsBean) activity.searchAdapter.getItem(position)).getId());
        activity.startActivity(intent);
    }
}
