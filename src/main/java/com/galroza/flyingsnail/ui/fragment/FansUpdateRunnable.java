/*
 * Parses a fan-list reply on the UI thread and applies it to FansListFragment. It sets the
 * counters from data.fan and totalPage from data.total_page, then updates the list rows, clearing
 * them first on page 1 and advancing page afterward.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.FansBean;

import java.util.List;

class FansUpdateRunnable implements Runnable {
    final FansCallback callback;
    final String json;

    FansUpdateRunnable(FansCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject responseObj = JSON.parseObject(json).getJSONObject("result");
        // Any sub_code other than 1000 leaves the views, the adapter and page unchanged.
        if (responseObj.getInteger("sub_code") == 1000) {
            JSONObject fans = responseObj.getJSONObject("data").getJSONObject("fan");
            callback.fragment.tv_zsfs.setText(fans.getString("first"));
            callback.fragment.tv_today.setText(fans.getString("today_add"));
            callback.fragment.tv_yesterday.setText(fans.getString("yesterday_add"));
            List<FansBean> datas;
            callback.fragment.totalPage = responseObj.getJSONObject("data").getInteger("total_page");
            datas = JSON.parseObject(fans.getString("list"), new FansTypeReference(this));
            if (callback.fragment.page == 1) {
                callback.fragment.adapter.clearData();
            }
            callback.fragment.adapter.addData(datas);
            // page advances even when the returned list is empty, so the next load-more asks for
            // the following number.
            callback.fragment.page++;
            // Only this page's list decides the state: a zero-size list shows empty even if
            // earlier pages filled the adapter, and a null list shows complete.
            if (datas != null && datas.size() == 0) {
                callback.fragment.showEmpty();
            } else {
                callback.fragment.showComplete();
            }
        }
    }
}
