/*
 * Opens the tapped goods of HomeJingxuanFragment's jingxuan list in HomeGoodsDetailActivity, and
 * picks the detail type by whether tbIndicator is visible.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.ui.activity.HomeGoodsDetailActivity;
import com.galroza.flyingsnail.ui.activity.LoginActivity;

import app.http.SpUtils;

class JingxuanItemClickListener implements com.hjq.base.BaseAdapter.OnItemClickListener {

    final HomeJingxuanFragment owner;

    JingxuanItemClickListener(HomeJingxuanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

        Intent intent = new Intent(owner.getAttachActivity(), HomeGoodsDetailActivity.class);

        intent.putExtra("item_id", owner.jingxuanAdapter.getItem(position).getItem_id());

        // While tbIndicator is visible, the item goes out as type 1 with its coupon price and the
        // screen opens at once.
        if (owner.tbIndicator.getVisibility() == View.VISIBLE) {
            intent.putExtra("type", 1);
            intent.putExtra("conpon_price", owner.jingxuanAdapter.getItem(position).getCoupon_price());//优惠券
            owner.startActivity(intent);
        } else {
            intent.putExtra("type", 2);
            // Otherwise it uses type 2. An empty or missing stored token, which defaults to "",
            // sends the user to LoginActivity, and the prepared intent is not started.
            if (SpUtils.getString2(owner.getAttachActivity(), "token", "").equals("")) {

                owner.startActivity(LoginActivity.class);
            }
            else {
                owner.startActivity(intent);
            }

        }
    }
}
