/*
 * Row click handler for the plain notice list: tapping a row whose is_read flag is 0 asks the
 * owning NoticeListFragment to load that notice's detail by its notice_id, and tapping a row
 * already read does nothing.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

/**
 * 更新通知已读状态，ItemClickListener
 */
class NormalAdapterClickListener implements BaseAdapter.OnItemClickListener  {

    /**
     * 外部类
     */
    final NoticeListFragment owner;

    /**
     * 构造
     * @param _owner 外部类
     */
    NormalAdapterClickListener(NoticeListFragment _owner) {
        this.owner = _owner;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (owner.normalAdapter.getItem(position).getIs_read() == 0) {
            owner.loadNoticeDetail(owner.normalAdapter.getItem(position).getNotice_id());
        }
    }
}
