/*
 * Time-slot tap handler for MiaoshaActivity. It records the tapped tab, moves the highlight to it
 * and reloads goods for that slot.
 */
package com.galroza.flyingsnail.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

class MiaoshaHourClickListener implements BaseAdapter.OnItemClickListener {
    final MiaoshaActivity activity;

    MiaoshaHourClickListener(MiaoshaActivity activity) {
        this.activity = activity;
    }

    /**
     * Selects the tapped time slot and loads its goods from the first page.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        activity.tabPosition = position;
        activity.tabAdapter.setSelectedPosition(position);
        // Resetting minId to 1 before loading makes the new slot start from its first page. A load
        // at 1 replaces the goods list rather than adding to the previous slot's goods.
        activity.minId = 1;
        activity.loadGoodsPage(activity.tabAdapter.getItem(position).getT());
    }
}
