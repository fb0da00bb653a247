/*
 * Parses an income report reply and copies four string values from result.data.self into the
 * IncomeReportCallback's activity views: balance, today_pub, this_month_pub and last_month_pub.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class BalanceUpdateRunnable implements Runnable {
    final IncomeReportCallback callback;
    final String json;

    BalanceUpdateRunnable(IncomeReportCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {
        // Parsing runs inside run, on whichever thread executes this runnable, not in the
        // callback.
        JSONObject data = JSON
                .parseObject(json)
                .getJSONObject("result")
                .getJSONObject("data")
                .getJSONObject("self");
        // The key-to-view pairing here decides which figure shows in which view. Values are set as
        // raw strings with no number formatting.
        callback.activity.tvMoney.setText(data.getString("balance"));
        callback.activity.totalPri.setText(data.getString("today_pub"));
        callback.activity.already.setText(data.getString("this_month_pub"));
        callback.activity.noMoney.setText(data.getString("last_month_pub"));
    }
}
