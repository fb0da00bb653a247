/*
 * Receives the outcome of the AlibcTrade.openByUrl call started by TakeOutItemClickListener.
 * Success is only logged. A failure is logged with its code and message.
 */
package com.galroza.flyingsnail.ui.activity;

import android.widget.Toast;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;

class TaobaoTradeCallback implements AlibcTradeCallback {
    final TakeOutItemClickListener outer;

    TaobaoTradeCallback(TakeOutItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult tradeResult) {
        AlibcLogger.i("MainActivity", "request success");
    }

    @Override
    public void onFailure(int code, String msg) {
        AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
        // Only code -1 shows its message to the user, as a short toast on the listener's activity.
        // Other codes are only logged.
        if (code == -1) {
            Toast.makeText(outer.activity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
