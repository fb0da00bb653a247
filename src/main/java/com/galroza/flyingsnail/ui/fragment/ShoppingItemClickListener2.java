/*
 * Opens ShoppingDetailActivity when a goods item in ShoppingOtherFragment's list is tapped.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.net.module.GoodsBean;
import com.galroza.flyingsnail.ui.activity.ShoppingDetailActivity;

class ShoppingItemClickListener2 implements com.hjq.base.BaseAdapter.OnItemClickListener {
    final ShoppingOtherFragment fragment;

    ShoppingItemClickListener2(ShoppingOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent=new Intent(fragment.getAttachActivity(), ShoppingDetailActivity.class);
        // The item at the tapped position must be a GoodsBean; its id, sent under "item_id", is
        // the only extra the detail screen receives.
        intent.putExtra("item_id",((GoodsBean) fragment.goodsAdapter.getItem(position)).getId());
        fragment.startActivity(intent);
    }
}
