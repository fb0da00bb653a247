/*
 * Applies one page of notice results to the fragment reached through callback.outer. It hides the
 * loading dialog, fills either the item adapter or the normal adapter depending on the fragment's
 * type, advances the page counter, and then shows the empty or complete state.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.galroza.flyingsnail.net.module.MessageBean;

import java.util.List;

/**
 * 通知列表回调线程
 */
class NoticeListRunnable implements Runnable {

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
    NoticeListRunnable(NoticeListCallback _callback, List<MessageBean> _items) {
        this.callback = _callback;
        this.items = _items;
    }

    @Override
    public void run() {
        callback.outer.hideDialog();
        // Only the exact string "item" selects the item adapter; any other type value fills the
        // normal adapter.
        if (callback.outer.type.equals("item")) {
            // 加载商品通知
            if(callback.outer.page == 1) {
                // Page 1 means a fresh load, so old rows are cleared before this page is added;
                // later pages append.
                callback.outer.itemAdapter.clearData();
            }
            callback.outer.itemAdapter.addData(items);
            // The page is bumped after adding, so after a first load the next request asks for
            // page 2.
            callback.outer.page++;
            if(callback.outer.itemAdapter.getItemCount() == 0) {
                callback.outer.showEmpty();
            } else {
                callback.outer.showComplete();
            }
        } else {
            // 加载普通通知
            if(callback.outer.page == 1) {
                callback.outer.normalAdapter.clearData();
            }
            callback.outer.normalAdapter.addData(items);
            callback.outer.page++;
            if(callback.outer.normalAdapter.getItemCount() == 0) {
                callback.outer.showEmpty();
            } else {
                callback.outer.showComplete();
            }
        }
    }
}
