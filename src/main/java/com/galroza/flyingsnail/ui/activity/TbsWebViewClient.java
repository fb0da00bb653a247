/*
 * Intercepts navigation in the TBS web view: payment app schemes and amap links are routed to
 * external apps or reloaded, some amap pages are dropped, a pending one-shot header from
 * ActivityAlertDialog is attached to the next load, and all other URLs go to the base class.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.ui.dialog.ActivityAlertDialog;

import java.util.HashMap;
import java.util.Map;

class TbsWebViewClient extends WebViewClient {
    final TbsWebViewActivity activity;
    final ActivityAlertDialog callback;

    TbsWebViewClient(TbsWebViewActivity activity, ActivityAlertDialog callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Log.e("url=", url);
        if (url.startsWith("weixin://") || activity.isAlipayUrl(url)) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(activity, "未安装相应的客户端", Toast.LENGTH_LONG).show();
            }
            return true;
        }
        if (url.startsWith("http://m.amap.com")) {
            webView.loadUrl(url);
            return true;
        }
        if (url.startsWith("androidamap://")) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                activity.openMarket("com.autonavi.minimap");
            }
            return true;
        }
        // These three amap prefixes return true without loading anything, so the navigation is
        // dropped.
        if (url.startsWith("http://ditu.amap.com") || url.startsWith("https://ditu.amap.com")
                || url.startsWith("https://wap.amap.com")) {
            return true;
        }
        // Send the pending extra header once with this request, then clear it
        if (callback != null && callback.getHeaderKey() != null) {
            Map<String, String> map = new HashMap<>();
            map.put(callback.getHeaderKey(), callback.getHeaderValue());
            webView.loadUrl(url, map);
            callback.setHeaderKey(null);
            callback.setHeaderValue(null);
            return true;
        }
        // Reached for every other URL.
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
