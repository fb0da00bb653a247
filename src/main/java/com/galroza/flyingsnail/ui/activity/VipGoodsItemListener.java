/*
 * Opens VipGoodsDetialActivity for a tapped row of VipGoodsActivity's headerAdapter. It sends
 * item_id, zk_price as price, price as old_price, volume as sold, and the title.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

class VipGoodsItemListener implements BaseAdapter.OnItemClickListener {
    final VipGoodsActivity activity;

    VipGoodsItemListener(VipGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(VipGoodsItemListener.this.activity, VipGoodsDetialActivity.class);
        // The position indexes headerAdapter rather than adapter, so this listener only gives the
        // right item when attached to the header list.
        intent.putExtra("item_id", activity.headerAdapter.getItem(position).getItem_id());
        intent.putExtra("price", activity.headerAdapter.getItem(position).getZk_price());
        intent.putExtra("old_price", activity.headerAdapter.getItem(position).getPrice());
        intent.putExtra("sold", activity.headerAdapter.getItem(position).getVolume());
        intent.putExtra("title", activity.headerAdapter.getItem(position).getTitle());
        activity.startActivity(intent);
    }
}
