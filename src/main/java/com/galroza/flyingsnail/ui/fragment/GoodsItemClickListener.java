/*
 * Opens HomeGoodsDetailActivity for a tapped goods row. It passes the row's item id, its coupon
 * price and a fixed type of 1 as intent extras.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.net.module.GoodsBean;
import com.galroza.flyingsnail.ui.activity.HomeGoodsDetailActivity;

//点击条目，进入商品详情

class GoodsItemClickListener implements BaseAdapter.OnItemClickListener {
    final TabFragment fragment;

    GoodsItemClickListener(TabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(fragment.getAttachActivity(), HomeGoodsDetailActivity.class);
        // Items in shopAdapter are cast to GoodsBean, so the list must hold only those. The extra
        // keys are plain strings and must match the receiver, including the spelling conpon_price.
        intent.putExtra("item_id", ((GoodsBean) fragment.shopAdapter.getItem(position)).getItem_id());
        intent.putExtra("conpon_price", ((GoodsBean) fragment.shopAdapter.getItem(position)).getCoupon_price());
        intent.putExtra("type", 1);
        fragment.startActivity(intent);
    }
}
