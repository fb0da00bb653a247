/*
 * Opens HomeGoodsDetailActivity for a tapped goods row, passing the row's item_id and coupon price
 * read from the fragment's goodsAdapter at the clicked position.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.net.module.GoodsBean;
import com.galroza.flyingsnail.ui.activity.HomeGoodsDetailActivity;

class GoodsDetailClickListener implements com.hjq.base.BaseAdapter.OnItemClickListener {
    final HomeOtherFragment owner;

    GoodsDetailClickListener(HomeOtherFragment homeOtherFragment) {
        owner = homeOtherFragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position) {
        Intent intent3 = new Intent(owner.getAttachActivity(), HomeGoodsDetailActivity.class);
        // The type extra is fixed at 1 for every launch made from this list.
        intent3.putExtra("type", 1);
        // Each extra looks the item up again with the same position, so both values come from the
        // same GoodsBean.
        intent3.putExtra("item_id", ((GoodsBean) owner.goodsAdapter.getItem(position)).getItem_id());
        intent3.putExtra("conpon_price", ((GoodsBean) owner.goodsAdapter.getItem(position)).getCoupon_price());
        owner.startActivity(intent3);
    }
}
