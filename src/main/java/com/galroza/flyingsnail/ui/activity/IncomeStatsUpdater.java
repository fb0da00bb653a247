/*
 * On the UI thread, parses the statistics response and, only when sub_code is 1000, copies four
 * fields of result.data into the activity's text views.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class IncomeStatsUpdater implements Runnable {
    final IncomeStatsCallback owner;
    final String json;

    IncomeStatsUpdater(IncomeStatsCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject jsonObject = JSON.parseObject(json);
        JSONObject result = jsonObject.getJSONObject("result");
        if (result.getInteger("sub_code") == 1000) {
            JSONObject data = result.getJSONObject("data");
            // Counts are shown as returned, while both profit values get a "￥" prefix; for
            // example, a self_profit of "12.5" displays as "￥12.5".
            owner.activity.fkbs.setText(data.getString("self_count"));
            owner.activity.ygshouru.setText("￥" + data.getString("self_profit"));
            owner.activity.teamNum.setText(data.getString("team_count"));
            owner.activity.teamPeople.setText("￥"+data.getString("team_profit"));
        }
    }
}
