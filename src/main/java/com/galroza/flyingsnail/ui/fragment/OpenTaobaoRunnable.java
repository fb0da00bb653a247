/*
 * Opens the URL held in the "data" field of a ShopInfoCallback reply through the Alibaba Baichuan
 * trade SDK, using the activity that the callback's fragment is attached to. The show parameters
 * let the SDK pick how to open, aim at the Taobao client, and fall back to an H5 page when the
 * native open fails. Success is only logged. A failure is logged, and code -1 is also shown as a
 * toast.
 */
package com.galroza.flyingsnail.ui.fragment;

import android.widget.Toast;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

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

class OpenTaobaoRunnable implements Runnable {
    final ShopInfoCallback owner;
    final JSONObject json;

    OpenTaobaoRunnable(ShopInfoCallback owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        // OpenType.Auto leaves the choice between the native client and a web page to the SDK; the
        // client type names Taobao as the app to try.
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        // When opening the native client fails, the SDK jumps to the H5 page instead of ending
        // with a failure.
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        // The PID travels with the open call as part of the taoke parameters; trackParam is passed
        // empty.
        alibcTaokeParams.setPid("YOUR_TAOKE_PID");
        Map<String, String> trackParam = new HashMap<>();
        // The WebViewClient and WebChromeClient are plain defaults, used only if the SDK shows the
        // page in a web view.
        AlibcTrade.openByUrl(owner.owner.getAttachActivity(),
                "", json.getString("data"),
                null,
                new WebViewClient(),
                new WebChromeClient(),
                alibcShowParams, alibcTaokeParams, trackParam, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {
                        AlibcLogger.i("MainActivity", "request success");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                        // Only code -1 reaches the user, as a toast with the SDK's message; other
                        // codes are only logged.
                        if (code == -1) Toast.makeText(owner.owner.getAttachActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
