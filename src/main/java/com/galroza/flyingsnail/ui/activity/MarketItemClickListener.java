package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.e_2;
import com.galroza.flyingsnail.net.module.GoodsBean;

/**
 * Opens the product detail screen for a tapped search result.
 */
class MarketItemClickListener implements e_2.c_2 {
    final MarketSearchActivity activity;

    MarketItemClickListener(MarketSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(RecyclerView parent, View itemView, int position) {
        Intent intent = new Intent(activity, ShoppingDetailActivity.class);
        // The tapped row's goods id is passed as the "item_id" extra.
        intent.putExtra("item_id", ((GoodsBean) activity.searchAdapter.c(position)).getId());
        activity.startActivity(intent);
    }
}
