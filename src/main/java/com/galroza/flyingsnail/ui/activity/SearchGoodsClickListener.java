/*
 * Opens HomeGoodsDetailActivity for a tapped search result, passing the type, item id and coupon
 * price as extras.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

class SearchGoodsClickListener implements BaseAdapter.OnItemClickListener {
    final SearchContentActivity activity;

    SearchGoodsClickListener(final SearchContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final RecyclerView recyclerView, final View view, final int position) {
        final Intent intent = new Intent(this.activity, HomeGoodsDetailActivity.class);
        // type is the selected tab position plus one, so tab 0 sends 1 and tab 1 sends 2.
        intent.putExtra("type", this.activity.position + 1);
        intent.putExtra("item_id", this.activity.adapter.getItem(position).getItem_id());
        intent.putExtra("conpon_price", this.activity.adapter.getItem(position).getCoupon_price());
        this.activity.startActivity(intent);
    }
}
