/*
 * Item click handler for TabFragment's goods list. With no saved token it opens LoginActivity, and
 * otherwise it opens HomeGoodsDetailActivity for the clicked goods.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.http.SpUtils;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.net.module.GoodsBean;
import com.galroza.flyingsnail.ui.activity.HomeGoodsDetailActivity;
import com.galroza.flyingsnail.ui.activity.LoginActivity;

class GoodsItemClickListener2 implements BaseAdapter.OnItemClickListener {

    final TabFragment fragment;

    GoodsItemClickListener2(TabFragment f) {
        fragment = f;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // getString2 gets an empty default, so a missing token and an empty one both send the user
        // to login.
        if (SpUtils.getString2(fragment.getAttachActivity(), "token", "").equals("")) {
            fragment.startActivity(LoginActivity.class);
        } else {
            Intent intent = new Intent(fragment.getAttachActivity(), HomeGoodsDetailActivity.class);
            // The item is cast to GoodsBean, so the adapter must hold GoodsBean rows. The type
            // extra is always the fixed value 2 from this listener.
            intent.putExtra("item_id", ((GoodsBean) fragment.goodsAdapter.getItem(position)).getItem_id());
            intent.putExtra("type", 2);
            fragment.startActivity(intent);
        }
    }
}
