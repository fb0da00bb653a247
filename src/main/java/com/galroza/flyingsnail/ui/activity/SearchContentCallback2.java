/*
 * Handles one page of search results. On sub_code 1000 it parses result.data.item into GoodsBean
 * objects and posts SearchResultRunnable, which adds them to the adapter and advances the page.
 * Otherwise it hides the loading dialog, shows sub_msg as a toast, and posts SearchEmptyRunnable.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.flyingsnail.net.module.GoodsBean;

import app.http.HttpUtils;

import java.util.List;

class SearchContentCallback2 extends HttpUtils.ResponseHandler {
    final SearchContentActivity activity;

    SearchContentCallback2(SearchContentActivity activity) {
        this.activity = activity;
    }

    /**
     * The loading dialog is also hidden in onError, in the failure branch and in
     * SearchResultRunnable, so it closes however the request ends.
     */
    @Override
    public void onSuccess(String response) throws Exception {
        activity.hideDialog();
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject json2 = JSON.parseObject(response)
                .getJSONObject("result");
        int sub_code = json2.getInteger("sub_code");
        if (sub_code == 1000) {
            JSONObject json3 = json2.getJSONObject("data");
            String s = json3.getString("item");
            List<GoodsBean> list = JSON.parseObject(s, new GoodsListTypeRef2(this));
            activity.runOnUiThread(new SearchResultRunnable(this, list));
        } else {
            activity.hideDialog();
            activity.toast(json2.getString("sub_msg"));
            activity.runOnUiThread(new SearchEmptyRunnable(this));
        }

    }

    @Override
    public void onError(Exception e) {
        activity.hideDialog();
    }
}
