/*
 * Builds the goods grid on the UI thread from the result's data field. The JSON array is parsed
 * into a list and shown two per row by a new GoodsAdapter2, and item clicks go to a
 * GoodsItemClickListener that holds the same list.
 */
package com.galroza.flyingsnail.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.StringUtils;
import app.adapter.GoodsAdapter2;

import java.util.List;

class HomeGoodsListUpdater implements Runnable {

    final HomeGoodsDetailCallback owner;
    final JSONObject jsonObject;

    HomeGoodsListUpdater(HomeGoodsDetailCallback callback, JSONObject jsonobject) {
        this.owner = callback;
        this.jsonObject = jsonobject;
    }

    @Override
    public void run() {
        // An empty or missing data field leaves the current layout manager and adapter untouched.
        if (StringUtils.isNotEmpty(this.jsonObject.getString("data"))) {
            List list = (List) JSON.parseObject(this.jsonObject.getString("data"), new HomeGoodsListTypeRef(this));
            // A fresh layout manager and adapter are set on every response, replacing any earlier
            // ones.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.owner.activity, 2);
            this.owner.activity.rv.setLayoutManager(gridLayoutManager);
            GoodsAdapter2 goodsAdapter2 = new GoodsAdapter2(this.owner.activity);
            goodsAdapter2.setData(list);
            goodsAdapter2.setOnItemClickListener(new GoodsItemClickListener(this, list));
            this.owner.activity.rv.setAdapter(goodsAdapter2);
        }
    }
}
