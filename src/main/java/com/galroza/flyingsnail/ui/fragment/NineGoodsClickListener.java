/*
 * Opens the tapped goods of TabFragment's goodsAdapter in HomeGoodsDetailActivity, passing the
 * item id, type 1 and the item's coupon price.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.ui.activity.HomeGoodsDetailActivity;

/**
 * 通用商品条目单击监听器
 */
class NineGoodsClickListener implements BaseAdapter.OnItemClickListener {

    /**
     * 所属外部类
     */
    final TabFragment fragment;

    /**
     * 构造
     * @param _fragment 所属外部类
     */
    NineGoodsClickListener(TabFragment _fragment) {
        this.fragment = _fragment;
    }

    /**
     * 处理条目点击事件
     * @param recyclerView RecyclerView
     * @param itemView ItemView
     * @param position 点击条目
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The intent is built on the attached activity but is started through the fragment.
        Intent intent = new Intent(fragment.getAttachActivity(),HomeGoodsDetailActivity.class);
        // 商品ID
        intent.putExtra("item_id",fragment.goodsAdapter.getItem(position).getItem_id());
        // Every item here is sent as type 1 with no login check, unlike the type 2 path of
        // JingxuanItemClickListener.
        intent.putExtra("type", 1);
        // 优惠券金额
        intent.putExtra("conpon_price",fragment.goodsAdapter.getItem(position).getCoupon_price());
        fragment.startActivity(intent);
    }
}
