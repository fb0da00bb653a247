/*
 * Shows the "data" field of a JSON reply as an HTML page in the host activity's WebView, decoded
 * as UTF-8.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSONObject;

class HtmlLoadTask implements Runnable {
    final WebViewCallback host;

    final JSONObject json;

    HtmlLoadTask(WebViewCallback host, JSONObject json){
        this.host=host;
        this.json=json;
    }

    @Override
    public void run() {
        this.host.activity.webView.loadDataWithBaseURL(null,json.getString("data"), "text/html", "UTF-8", null);
    }
}
