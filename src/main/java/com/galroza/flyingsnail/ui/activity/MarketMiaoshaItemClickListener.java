/*
 * Handles a tap on a Miaosha category row: it records and highlights the tapped position, restarts
 * paging at page 1 and loads goods for that row's ms_at_id.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

class MarketMiaoshaItemClickListener implements BaseAdapter.OnItemClickListener {
    final MarketMiaoshaActivity activity;

    MarketMiaoshaItemClickListener(final MarketMiaoshaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final RecyclerView recyclerView, final View view, final int pageNumber) {
        this.activity.pageNumber = pageNumber;
        this.activity.categoryAdapter.setSelectedPosition(pageNumber);
        // Paging restarts at 1 because the goods list now belongs to a different category.
        this.activity.currentPage = 1;
        this.activity.loadMiaoshaGoods(this.activity.categoryAdapter.getItem(pageNumber).getMs_at_id());
    }
}
