/*
 * Opens VipGoodsDetialActivity for a tapped row: it reads the item at that position in the
 * fragment's singleAdapter as a VipGoodsBean and copies five of its fields into the Intent as
 * extras.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.net.module.VipGoodsBean;
import com.galroza.flyingsnail.ui.activity.VipGoodsDetialActivity;

class VipGoodsItemClickListener implements com.hjq.base.BaseAdapter.OnItemClickListener {

    final VipShopFragment fragment;

    VipGoodsItemClickListener(VipShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(fragment.getAttachActivity(), VipGoodsDetialActivity.class);
        intent.putExtra("item_id", ((VipGoodsBean)fragment.singleAdapter.getItem(position)).getItem_id());
        // The extra "price" carries zk_price, while "old_price" carries getPrice; "sold" comes
        // from volume. An item that is not a VipGoodsBean throws ClassCastException.
        intent.putExtra("price", ((VipGoodsBean)fragment.singleAdapter.getItem(position)).getZk_price());
        intent.putExtra("old_price", ((VipGoodsBean)fragment.singleAdapter.getItem(position)).getPrice());
        intent.putExtra("sold", ((VipGoodsBean)fragment.singleAdapter.getItem(position)).getVolume());
        intent.putExtra("title", ((VipGoodsBean)fragment.singleAdapter.getItem(position)).getTitle());
        fragment.startActivity(intent);
    }
}
