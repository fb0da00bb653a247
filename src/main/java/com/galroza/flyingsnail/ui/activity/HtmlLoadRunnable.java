/*
 * Loads the HTML string found at result.data in the given JSON body into the outer web view. It
 * uses no base URL and no history URL, with text/html and UTF-8.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;

class HtmlLoadRunnable implements Runnable {

    final WebLoadCallback callback;
    final String body;

    HtmlLoadRunnable(WebLoadCallback callback, String body) {
        this.callback = callback;
        this.body = body;
    }

    @Override
    public void run() {
        callback.outer.webView.loadDataWithBaseURL(null,JSON.parseObject(body).getJSONObject("result").getString("data"), "text/html","UTF-8",null);
    }
}
