/*
 * Parses a search reply for SearchContentActivity by its "result.sub_code". A code of 1000 turns
 * result.data.item into a goods list and posts it to the UI thread. A code of 2009 posts an auth
 * dialog task with the result object, and any other code posts an empty-state check. Each handler
 * method ends by calling onRequestFinished on the activity.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class SearchContentCallback extends HttpUtils.ResponseHandler {

    final SearchContentActivity activity;

    SearchContentCallback(SearchContentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        activity.runOnUiThread(new EmptyCheckRunnable(this));
        activity.onRequestFinished();
    }

    @Override
    public void onRawResponse(String body) throws Exception {
        JSONObject jsonObject = JSON.parseObject(body);
        JSONObject resp = jsonObject.getJSONObject("result");
        //判断业务码
        if (resp.getInteger("sub_code") == 1000) {
            //获取并解析data区域
            String s = resp.getJSONObject("data").getString("item");
            // The item field is read as a string and parsed a second time into a typed list.
            List list = JSON.parseObject(s, new GoodsListType(this));
            activity.runOnUiThread(new ListRefreshRunnable(this, list));
        } else if (resp.getInteger("sub_code") == 2009) {
            // The whole result object is passed on, so the task can read whatever fields it needs
            // from it.
            activity.runOnUiThread(new ShowAuthDialogTask(this, resp));
        } else {
            activity.runOnUiThread(new EmptyCheckTask(this));
        }

        // This runs after the branch has only queued its UI work with runOnUiThread, so it can run
        // before that work on the UI thread does.
        activity.onRequestFinished();
    }

    @Override
    public void onSuccess(String body) throws Exception {
        activity.onRequestFinished();
    }
}
