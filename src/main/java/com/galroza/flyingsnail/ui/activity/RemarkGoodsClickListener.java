/*
 * Opens a goods detail screen for the tapped MyRemarkActivity row. The item's platform string
 * chooses the target activity and which extras are sent.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.net.module.GoodsBean;

class RemarkGoodsClickListener implements BaseAdapter.OnChildClickListener {
    final MyRemarkActivity activity;

    RemarkGoodsClickListener(MyRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int postion) {
        GoodsBean data = activity.remarkAdapter.getItem(postion);
        // Only tb, pdd and vip match a branch. Any other platform value makes the click do
        // nothing.
        if (data.getPlatform().equals("tb")) {
            Intent intent = new Intent(activity, HomeGoodsDetailActivity.class);
            intent.putExtra("item_id", data.getItem_id());
            // HomeGoodsDetailActivity reads these by key. The key names and the type value, 1 here
            // and 2 for pdd, must match what that screen expects.
            intent.putExtra("conpon_price", data.getCoupon_price());
            intent.putExtra("type", 1);
            activity.startActivity(intent);
        } else if (data.getPlatform().equals("pdd")) {
            Intent intent = new Intent(activity, HomeGoodsDetailActivity.class);
            intent.putExtra("item_id", data.getItem_id());
            // pdd rows send only item_id and type 2, with no price extra.
            intent.putExtra("type", 2);
            activity.startActivity(intent);
        } else if (data.getPlatform().equals("vip")) {
            // vip rows go to a different activity and carry the display data with them: coupon
            // price as price, list price as old_price, and title.
            Intent intent = new Intent(activity, VipGoodsDetialActivity.class);
            intent.putExtra("item_id", data.getItem_id());
            intent.putExtra("price", data.getCoupon_price());
            intent.putExtra("old_price", data.getPrice());
            // sold is ready-made display text, a fixed prefix followed by the volume, so a volume
            // of 35 sends the prefix plus "35".
            intent.putExtra("sold", "已抢" + data.getVolume());
            intent.putExtra("title", data.getTitle());
            activity.startActivity(intent);
        }

    }
}
