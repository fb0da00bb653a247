/*
 * Opens the goods detail for the tapped notice in HomeGoodsDetailActivity. For an unread notice,
 * it first asks NoticeListFragment to load the notice detail by its notice_id.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.ui.activity.HomeGoodsDetailActivity;

/**
 * 通知单击商品事件 ItemClickListener
 */
class ItemAdapterClickListener implements BaseAdapter.OnItemClickListener {

    /**
     * 外部类
     */
    final NoticeListFragment owner;

    /**
     * 构造
     *
     * @param _owner 外部类
     */
    ItemAdapterClickListener(NoticeListFragment _owner) {
        this.owner = _owner;
    }

    /**
     * 处理通知列表条目点击事件
     * @param recyclerView RecyclerView
     * @param itemView ItemView
     * @param position 位置
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // 更新通知为已读状态
        if (owner.itemAdapter.getItem(position).getIs_read() == 0) {
            owner.loadNoticeDetail(owner.itemAdapter.getItem(position).getNotice_id());
        }

        // The goods id sent here is the notice's active_id, not an item id field.
        Intent intent = new Intent(owner.getAttachActivity(),HomeGoodsDetailActivity.class);
        // 商品ID
        intent.putExtra("item_id",owner.itemAdapter.getItem(position).getActive_id());
        // This path sends type 1 with an empty conpon_price, while NineGoodsClickListener sends
        // type 1 with the item's own coupon price.
        intent.putExtra("type", 1);
        intent.putExtra("conpon_price","");
        owner.startActivity(intent);
    }
}
