/*
 * Opens HomeGoodsDetailActivity for the tapped platform row, passing its item id, a fixed type of
 * 1 and its coupon price as intent extras.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.ui.activity.HomeGoodsDetailActivity;

/**
 * 动态条目子控件点击监听，打开商品详情
 */
class ProductTuiClickListener implements BaseAdapter.OnChildClickListener {

    /**
     * 外部fragment
     */
    final TabFragment fragment;

    /**
     * 构造
     * @param _fragment 外部Fragment
     */
    ProductTuiClickListener(TabFragment _fragment) {
        this.fragment = _fragment;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(fragment.getAttachActivity(),HomeGoodsDetailActivity.class);
        // 商品ID
        intent.putExtra("item_id", fragment.platformAdapter.getItem(position).getItem_id());
        // The type is sent as the int 1, so the detail screen has to read it as an int extra.
        intent.putExtra("type", 1);
        // The extra key is spelled "conpon_price", so the detail screen must read that exact key.
        intent.putExtra("conpon_price", fragment.platformAdapter.getItem(position).getCoupon_price());
        fragment.startActivity(intent);
    }
}
