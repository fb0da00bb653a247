package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

class VipGoodsClickListener implements BaseAdapter.OnItemClickListener {
    final VipGoodsActivity activity;

    VipGoodsClickListener(VipGoodsActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the detail screen for the tapped item, sending zk_price as price and volume as
     * sold. Position indexes adapter, unlike VipGoodsItemListener, which uses headerAdapter.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(VipGoodsClickListener.this.activity, VipGoodsDetialActivity.class);
        intent.putExtra("item_id", activity.adapter.getItem(position).getItem_id());
        intent.putExtra("price", activity.adapter.getItem(position).getZk_price());
        intent.putExtra("old_price", activity.adapter.getItem(position).getPrice());
        intent.putExtra("sold", activity.adapter.getItem(position).getVolume());
        intent.putExtra("title", activity.adapter.getItem(position).getTitle());
        activity.startActivity(intent);
    }
}
