package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

class PageLoadRunnable implements Runnable {
    final WithdrawCallback owner;
    final List list;
    final JSONObject json;

    PageLoadRunnable(WithdrawCallback owner, List list, JSONObject json) {
        this.owner = owner;
        this.list = list;
        this.json = json;
    }

    @Override
    public void run() {
        if (owner.activity.page == 1) {
            owner.activity.adapter.clearData();
        }
        owner.activity.adapter.addData(list);
        if (owner.activity.adapter.getItemCount() == 0) {
            owner.activity.showEmpty();
        }
        else {
            owner.activity.showComplete();
        }

        owner.activity.page++;
        owner.activity.total = json.getInteger("total_page");
    }
}
