/*
 * Opens the detail screen for a tapped row of a TabFragment's goodsAdapter, and sends users
 * without a stored token to login first.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.flyingsnail.net.module.GoodsBean;
import com.galroza.flyingsnail.ui.activity.HomeGoodsDetailActivity;
import com.galroza.flyingsnail.ui.activity.LoginActivity;

import app.http.SpUtils;

/**
 * 点击商品跳转详情
 */
class GoodsClickListener implements com.hjq.base.BaseAdapter.OnItemClickListener {

    final TabFragment fragment;

    GoodsClickListener(TabFragment fragment_) {
        fragment = fragment_;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position) {

        // An empty or absent token (default "") means not logged in; the return stops the detail
        // screen from opening as well.
        if (SpUtils.getString2(fragment.getAttachActivity(), "token", "").equals("")) {
            fragment.startActivity(LoginActivity.class);
            return;
        }

        Intent intent = new Intent(fragment.getAttachActivity(), HomeGoodsDetailActivity.class);
        intent.putExtra("item_id", ((GoodsBean) fragment.goodsAdapter.getItem(position)).getItem_id());
        // The item id comes from the adapter row at the clicked position; type 2 is a fixed extra
        // passed to the detail activity.
        intent.putExtra("type", 2);
        fragment.startActivity(intent);
    }
}
