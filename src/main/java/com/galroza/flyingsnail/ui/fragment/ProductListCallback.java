/*
 * Handles product-list replies for TabFragment. On sub_code 1000 it parses data.item with
 * GoodsListType and posts ListLoadedRunnable, carrying both the list and the whole data object, to
 * the UI thread. On error it hides the dialog and posts FailureUiRunnable to show the empty state.
 * onRawResponse itself does not hide the dialog.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import app.http.HttpUtils;

import java.util.List;

class ProductListCallback extends HttpUtils.ResponseHandler {
    final TabFragment fragment;

    ProductListCallback(TabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) throws Exception {
        fragment.hideDialog();
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        JSONObject responseObj = JSON.parseObject(response).getJSONObject("result");
        if (responseObj.getInteger("sub_code") == 1000) {
            JSONObject data = responseObj.getJSONObject("data");
            List datas = JSON.parseObject(data.getString("item"), new GoodsListType(this));
            fragment.getAttachActivity().runOnUiThread(new ListLoadedRunnable(this, datas, data));
        }
    }

    @Override
    public void onError(Exception error) {
        fragment.hideDialog();

        fragment.getAttachActivity().runOnUiThread(new FailureUiRunnable(this));
    }
}
