/*
 * Opens the detail screen for a tapped VIP goods item and passes the item's fields as intent
 * extras.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.ui.activity.VipGoodsDetialActivity;

class VipGoodsClickListener implements BaseAdapter.OnItemClickListener {
  final VipShopFragment fragment;

  VipGoodsClickListener(VipShopFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
    Intent intent = new Intent(fragment.getAttachActivity(), VipGoodsDetialActivity.class);
    // Each extra reads the adapter item at the tapped position again. The price extra carries
    // zk_price, old_price carries price, and sold carries volume.
    intent.putExtra("item_id", fragment.doubleAdapter.getItem(position).getItem_id());
    intent.putExtra("price", fragment.doubleAdapter.getItem(position).getZk_price());
    intent.putExtra("old_price", fragment.doubleAdapter.getItem(position).getPrice());
    intent.putExtra("sold", fragment.doubleAdapter.getItem(position).getVolume());
    intent.putExtra("title", fragment.doubleAdapter.getItem(position).getTitle());
    fragment.startActivity(intent);
  }
}
