package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.e_2;
import com.galroza.flyingsnail.ui.activity.VipGoodsDetialActivity;

/**
 * Opens the detail page for the tapped item. The "price" extra carries the zk price and
 * "old_price" carries the list price.
 */
class VipGoodsClickListener implements e_2.c_2 {
  final VipShopFragment fragment;

  VipGoodsClickListener(VipShopFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void a(RecyclerView recyclerView, View itemView, int position) {
    Intent intent = new Intent(fragment.getHostActivity(), VipGoodsDetialActivity.class);
    intent.putExtra("item_id", fragment.doubleAdapter.c(position).getItem_id());
    intent.putExtra("price", fragment.doubleAdapter.c(position).getZk_price());
    intent.putExtra("old_price", fragment.doubleAdapter.c(position).getPrice());
    intent.putExtra("sold", fragment.doubleAdapter.c(position).getVolume());
    intent.putExtra("title", fragment.doubleAdapter.c(position).getTitle());
    fragment.startActivity(intent);
  }
}
