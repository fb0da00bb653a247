package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

class ItemListUpdateRunnable implements Runnable {
    final MiaoshaCallback2 owner;
    final List list;
    final JSONObject json;

    ItemListUpdateRunnable(MiaoshaCallback2 owner, List list, JSONObject json) {
        this.owner = owner;
        this.list = list;
        this.json = json;
    }

    @Override
    public void run() {
        if (owner.activity.minId == 1) {
            owner.activity.goodsAdapter.clearData();
        }
        owner.activity.goodsAdapter.addData(list);
        owner.activity.minId = json.getInteger("min_id");
    }
}
