/*
 * A task that reads data.fee from a response JSON. It stores the value in the fee field of the
 * activity reached through WithdrawFeeCallback and shows it in tv_fee after a fixed prefix.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;

class SetFeeTask implements Runnable {
    final WithdrawFeeCallback outer;
    final JSONObject json;

    SetFeeTask(WithdrawFeeCallback outer, JSONObject json) {
        this.outer = outer;
        this.json = json;
    }

    @Override
    public void run() {
        outer.activity.fee  = json.getJSONObject("data").getString("fee");
        outer.activity.tv_fee.setText(",提现手续费￥"+json.getJSONObject("data").getString("fee"));
    }
}
