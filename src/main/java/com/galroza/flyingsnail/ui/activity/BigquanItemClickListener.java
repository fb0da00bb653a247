/*
 * Opens the goods detail screen for a tapped row of the Bigquan list, sending the row's item id, a
 * fixed type of 1 and its coupon price as intent extras.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.net.module.GoodsBean;

class BigquanItemClickListener implements BaseAdapter.OnItemClickListener {
    final BigquanActivity activity;

    BigquanItemClickListener(BigquanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(activity, HomeGoodsDetailActivity.class);
        // The adapter item is cast to GoodsBean, so each row in activity.adapter must hold one or
        // the cast throws.
        intent.putExtra("item_id", ((GoodsBean) activity.adapter.getItem(position)).getItem_id());
        intent.putExtra("type", 1);
        intent.putExtra("conpon_price", ((GoodsBean) activity.adapter.getItem(position)).getCoupon_price());
        activity.startActivity(intent);
    }
}
