package com.galroza.flyingsnail.ui.fragment;

import com.galroza.flyingsnail.net.module.MessageBean;

import java.util.List;

/**
 * 通知列表回调线程
 */
class NoticeListUpdateTask implements Runnable {

    /**
     * 所属外部类
     */
    final NoticeListCallback callback;

    /**
     * 消息列表对象
     */
    final List<MessageBean> items;

    /**
     * 构造
     * @param _callback 所属外部类
     * @param _items 消息对象列表
     */
    NoticeListUpdateTask(NoticeListCallback _callback, List<MessageBean> _items) {
        this.callback = _callback;
        this.items = _items;
    }

    @Override
    public void run() {
        // The refresh finishes before the batch is applied, whether or not it is empty.
        callback.owner.finishRefresh();
        // type must not be null; "item" selects the goods-notice adapter, and any other value
        // selects the normal adapter.
        if (callback.owner.type.equals("item")) {
            // 加载商品通知
            if(callback.owner.page == 1) {
                // Only page 1 takes this step before the items are added; later pages skip it.
                callback.owner.itemAdapter.c();
            }
            callback.owner.itemAdapter.a(items);
            // page advances after every batch, and NoticeLoadMoreListener compares it against
            // position.
            callback.owner.page++;
            // The empty view shows only when the adapter holds nothing after this batch.
            if(callback.owner.itemAdapter.getItemCount() == 0) {
                callback.owner.showEmptyView();
            } else {
                callback.owner.showContent();
            }
        } else {
            // 加载普通通知
            if(callback.owner.page == 1) {
                callback.owner.normalAdapter.c();
            }
            callback.owner.normalAdapter.a(items);
            callback.owner.page++;
            if(callback.owner.normalAdapter.getItemCount() == 0) {
                callback.owner.showEmptyView();
            } else {
                callback.owner.showContent();
            }
        }
    }
}
