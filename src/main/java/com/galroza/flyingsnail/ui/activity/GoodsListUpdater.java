package com.galroza.flyingsnail.ui.activity;

import java.util.List;

/**
 * Applies one loaded page: page 1 replaces the list, later pages append.
 */
class GoodsListUpdater implements Runnable {

    final MarketSearchCallback this$0;

    final List val$list;

    GoodsListUpdater(MarketSearchCallback this$0, List list) {
        this.this$0 = this$0;
        val$list = list;
    }

    @Override
    public void run() {
        if (this$0.outer.currentPage == 1) {
            this$0.outer.searchAdapter.clearData();
        }
        this$0.outer.searchAdapter.addData(val$list);

        //设置展示界面
        //判断是否有数据，如果有展示显示数据界面，没有显示占位界面
        if(this$0.outer.searchAdapter.getItemCount()>0) {
            this$0.outer.showComplete();
        } else {
            this$0.outer.showEmpty();
        }
        // Incremented even when the page was empty, so the next request asks for the following
        // page.
        this$0.outer.currentPage++; //用于加载更多时每页刷新用
    }
}
