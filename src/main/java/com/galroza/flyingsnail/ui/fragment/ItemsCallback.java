/*
 * Handles a TabFragment response. When result.sub_code is 1000, it parses data.item into a list
 * and posts it, with the data object, to the UI thread in an UpdateListRunnable. Any other
 * sub_code leaves the list untouched.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.http.HttpUtils;

import java.util.List;

class ItemsCallback extends HttpUtils.ResponseHandler {
    final TabFragment owner;

    ItemsCallback(TabFragment tabFragment) {
        owner = tabFragment;
    }

    @Override
    public void onSuccess(String response) throws Exception {
        // hideDialog() runs on both success and error, so loading ends whatever the outcome.
        owner.hideDialog();
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject data = JSON.parseObject(response).getJSONObject("result");
        // getInteger returns an Integer, so a missing sub_code makes the unboxing to int throw
        // NullPointerException.
        int subCode = data.getInteger("sub_code");
        if (subCode == 1000) {
            JSONObject imageJson = data.getJSONObject("data");
            List imageList = JSON.parseObject(imageJson.getString("item"), new GoodsTypeReference2(this));
            // View updates have to run on the UI thread, so the list and JSON data are handed to a
            // runnable posted there.
            owner.getAttachActivity().runOnUiThread(new UpdateListRunnable(this, imageList, imageJson));
        }
    }

    @Override
    public void onError(Exception exception) {
        owner.hideDialog();
    }
}
