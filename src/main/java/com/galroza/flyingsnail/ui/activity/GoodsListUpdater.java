/*
 * Applies one page of search results to the outer activity's adapter, then switches that activity
 * between its content and empty views.
 */
package com.galroza.flyingsnail.ui.activity;

import java.util.List;

class GoodsListUpdater implements Runnable {

    final MarketSearchCallback callback;

    final List list;

    GoodsListUpdater(MarketSearchCallback callback, List list) {
        this.callback = callback;
        this.list = list;
    }

    @Override
    public void run() {
        // Page 1 replaces the old results; later pages append.
        if (callback.outer.currentPage == 1) {
            callback.outer.searchAdapter.clearData();
        }
        callback.outer.searchAdapter.addData(list);

        //设置展示界面
        //判断是否有数据，如果有展示显示数据界面，没有显示占位界面
        if(callback.outer.searchAdapter.getItemCount()>0) {
            // The check uses the adapter's total count after the add, so an empty later page still
            // shows content if earlier pages had items.
            callback.outer.showComplete();
        } else {
            callback.outer.showEmpty();
        }
        // Moves to the next page after every update: the first load runs with currentPage 1 and
        // leaves it at 2, so the next load appends.
        callback.outer.currentPage++; //用于加载更多时每页刷新用
    }
}
