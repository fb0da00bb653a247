package com.galroza.flyingsnail.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.e_2;

/**
 * 更新通知已读状态，ItemClickListener
 */
class NoticeMarkReadClickListener implements e_2.c_2  {

    /**
     * 外部类
     */
    final NoticeListFragment owner;

    /**
     * 构造
     * @param _owner 外部类
     */
    NoticeMarkReadClickListener(NoticeListFragment _owner) {
        this.owner = _owner;
    }

    @Override
    public void a(RecyclerView recyclerView, View itemView, int position) {
        // Only unread notices (is_read 0) send the detail request; this listener opens no other
        // page.
        if (owner.normalAdapter.c(position).getIs_read() == 0) {
            owner.loadNoticeDetail(owner.normalAdapter.c(position).getNotice_id());
        }
    }
}
