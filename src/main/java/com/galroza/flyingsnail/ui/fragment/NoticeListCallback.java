/*
 * Receives a page of notices for NoticeListFragment. On sub_code 1000 it stores total_page on the
 * fragment, parses the notice array and hands the list to NoticeListRunnable through
 * runOnUiThread; onSuccess, onError and any other code only hide the dialog.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

/**
 * 消息列表
 */
class NoticeListCallback extends HttpUtils.ResponseHandler {
    final NoticeListFragment outer;

    NoticeListCallback(NoticeListFragment outer_) {
        outer = outer_;
    }

    @Override
    public void onSuccess(String response) throws Exception {
        outer.hideDialog();
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject result = JSON.parseObject(response).getJSONObject("result");

        if (result.getInteger("sub_code") == 1000) {
            JSONObject data = result.getJSONObject("data");
            // total_page is stored in the field named position, so that field holds a page count
            // here.
            outer.position = data.getInteger("total_page");
            List list = JSON.parseObject(data.getString("notice"), new NoticeListTypeReference(this));
            outer.getAttachActivity().runOnUiThread(new NoticeListRunnable(this, list));
        } else {
            outer.hideDialog();
        }
    }

    @Override
    public void onError(Exception e) {
        outer.hideDialog();
    }
}
