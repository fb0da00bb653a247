package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;

class HtmlLoadRunnable implements Runnable {

    final WebLoadCallback this$0;
    final String val$body;

    HtmlLoadRunnable(WebLoadCallback this$0, String body) {
        this.this$0 = this$0;
        val$body = body;
    }

    @Override
    public void run() {
        // result.data is loaded as UTF-8 HTML with no base URL and no history URL.
        this$0.outer.webView.loadDataWithBaseURL(null,JSON.parseObject(val$body).getJSONObject("result").getString("data"), "text/html","UTF-8",null);
    }
}
