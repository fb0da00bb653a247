/*
 * Reacts to a NoticeListFragment request by reloading its notice list from the first page when the
 * server returns sub_code 1000; onSuccess and onError are no-ops.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

class InitCallback extends HttpUtils.ResponseHandler {
    final NoticeListFragment outer;

    InitCallback(NoticeListFragment outer_) {
        outer = outer_;
    }

    @Override
    public void onSuccess(String response) throws Exception {
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject data = JSON.parseObject(response);
        JSONObject result = data.getJSONObject("result");

        if (result.getInteger("sub_code") == 1000) {
            // Page is reset before loadNotices so the reload starts at page 1 instead of
            // continuing from the last page loaded.
            outer.page = 1;
            outer.loadNotices();
        }
    }

    @Override
    public void onError(Exception e) {

    }
}
