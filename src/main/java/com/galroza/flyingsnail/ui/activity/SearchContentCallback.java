package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class SearchContentCallback extends HttpUtils.ResponseHandler {

    final SearchContentActivity this$0;

    SearchContentCallback(SearchContentActivity this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onError(Exception e) {
        this$0.runOnUiThread(new EmptyCheckRunnable(this));
    }

    @Override
    public void onRawResponse(String body) throws Exception {
        // data.item is parsed before sub_code is checked, so every response must carry data.item.
        JSONObject jsonObject = JSON.parseObject(body);
        JSONObject resp = jsonObject.getJSONObject("result");
        //获取并解析data区域
        String s = resp.getJSONObject("data").getString("item");
        List list = JSON.parseObject(s, new GoodsListType(this));
        //判断业务码
        if (resp.getInteger("sub_code") == 1000) {
            this$0.runOnUiThread(new ListRefreshRunnable(this, list));
        } else if (resp.getInteger("sub_code") == 2009) {
            this$0.runOnUiThread(new ShowAuthDialogTask(this, resp));
        } else {
            this$0.runOnUiThread(new EmptyCheckTask(this));
        }

        // Runs for every parsed response, whatever the code, but not when parsing throws.
        this$0.onRequestFinished();
    }

    @Override
    public void onSuccess(String body) throws Exception {

    }
}
