/*
 * Runnable built from a GoodsDetailCallback and its parsed JSON reply. When run, it sets up the
 * Baichuan display and affiliate parameters and opens the reply's URL against owner.activity. The
 * trade callback only logs a success, and shows a toast only for one failure code.
 */
package com.galroza.flyingsnail.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the authorisation URL from the response's "data" field through AlibcTrade, so the user
 * can bind the Taobao relation before buying or sharing.
 */
class GoodsDetailUiTask implements Runnable {
    final GoodsDetailCallback owner;
    final JSONObject json;

    GoodsDetailUiTask(GoodsDetailCallback owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        // Auto opening with client type taobao lets the SDK choose how to open the page. The
        // JumpH5 fail mode falls back to the H5 page when the native open fails.
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

        // Only the pid is set after construction; the three constructor values are empty strings.
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.setPid("YOUR_TAOKE_PID");
        Map<String, String> trackParam = new HashMap<>();
        // The URL comes from the reply's data field. New WebViewClient and WebChromeClient
        // instances serve the H5 page, and trackParam is passed empty.
        AlibcTrade.openByUrl(owner.activity, "", json.getString("data"), null,
                new WebViewClient(), new WebChromeClient(),
                alibcShowParams, alibcTaokeParams, trackParam, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {
                        AlibcLogger.i("HomeGoodsDetailActivity", "request success");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        AlibcLogger.e("HomeGoodsDetailActivity", "code=" + code + ", msg=" + msg);
                        // Only code -1 reaches the user, as a toast with the SDK's message; every
                        // other failure is only logged.
                        if (code == -1) {
                            Toast.makeText(owner.activity, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
